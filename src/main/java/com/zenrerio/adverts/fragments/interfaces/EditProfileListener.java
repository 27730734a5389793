package com.zenrerio.adverts.fragments.interfaces;

/**
 * Implemented by the host of EditProfileFragment, which must implement it.
 */
public interface EditProfileListener {

    void onAvatarChangeClicked();

    void onCountyChangeClicked(int countyId);

    void onAreaChangeClicked(int countyId, int areaId);
}
