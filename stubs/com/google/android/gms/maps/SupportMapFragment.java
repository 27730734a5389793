package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Google Maps' SupportMapFragment: a fragment showing a stand-in MapView. */
public class SupportMapFragment extends Fragment {
    private MapView mMapView;

    /**
     * Unlike the library fragment, this stub forwards no lifecycle calls to its MapView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mapView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mapView().getMapAsync(callback);
    }

    private MapView mapView() {
        if (mMapView == null) {
            mMapView = new MapView(getActivity());
        }
        return mMapView;
    }
}
