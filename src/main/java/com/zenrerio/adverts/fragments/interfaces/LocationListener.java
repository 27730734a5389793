package com.zenrerio.adverts.fragments.interfaces;

import kotlin.Metadata;

import com.zenrerio.adverts.api.responses.location.Location;

@Metadata(bv = {1, 0, 2}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a8\u0006\b", d2 = {"Lcom/zenrerio/adverts/fragments/interfaces/LocationListener;", "", "onLocationSelected", "", "location", "Lcom/zenrerio/adverts/api/responses/location/Location;", "isCounty", "", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public interface LocationListener {

    void onLocationSelected(Location location, boolean isCounty);
}
