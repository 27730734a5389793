/*
 * Shows the device's photos in a three-column grid and keeps its selection in step with the other
 * tab. Once the activity exists, it builds the adapter and subscribes to unselect events on the
 * main scheduler. It then has a presenter load the photos, which come back through displayImages.
 * The pager reads the current selection through getSelectedImages.
 */
package com.zenrerio.adverts.ads.place;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Scheduler;

/**
 * The photo picker's first tab: the device's photos in a grid, tapped to select or unselect. A
 * photo removed in the "selected" tab is unselected here too.
 */
public class PhotoSelectionFragment extends AdvertsBaseFragment implements PhotoSelectionScreen {

    /**
     * Both fields are filled through inject(FragmentComponent) below.
     */
    @Inject UploadImageEventManager uploadImageEventManager;
    @Inject Scheduler mainThread;

    private PhotoSelectionAdapter mAdapter;
    private PhotoSelectionPresenterImp mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_photo_selection, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created before the event subscription and the load, because both
        // callbacks call into mAdapter.
        mAdapter = new PhotoSelectionAdapter(component.fragmentAdapterComponent());
        RecyclerView list = (RecyclerView) getView().findViewById(R.id.list_photos);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        list.setAdapter(mAdapter);

        // Kept in the shared subscriptions container, and delivered on the main scheduler because
        // it changes the adapter.
        subscriptions.add(uploadImageEventManager.listenToImageEvent(UploadImageEventManager.IMAGE_UNSELECT)
                .observeOn(mainThread)
                .subscribe(event -> mAdapter.deselectImage(event.getImage())));

        // Created after the adapter is attached, since the loaded list reaches displayImages,
        // which hands it to mAdapter.
        mPresenter = new PhotoSelectionPresenterImp(this);
        mPresenter.startLoadImages(getContext().getContentResolver());
    }

    @Override
    public void displayImages(List<ImageHolder> images) {
        mAdapter.setImages(images);
    }

    /**
     * The photos selected in this tab; none before the grid exists.
     */
    public List<ImageHolder> getSelectedImages() {
        // The pager may ask before onActivityCreated has run; a new empty list is returned instead
        // of null.
        return mAdapter != null ? mAdapter.getSelectedImages() : new ArrayList<ImageHolder>();
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
