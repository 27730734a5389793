/*
 * Offers two parallel sets of string-keyed operations, one for form values and one for temporary
 * form values, each with set, nullable get and remove.
 */
package com.zenrerio.adverts.api.ad.placement;

import android.support.annotation.Nullable;

public interface IAdPlacementFormInterface {
    void setTempFormValue(String key, Object value);
    void setValue(String key, Object value);
    @Nullable
    Object getValue(String key);
    @Nullable
    Object getTempFormValue(String key);
    void removeValue(String key);
    void removeTempFormValue(String key);
}
