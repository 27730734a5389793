/*
 * Gives the widget host a new PmRemoteViewsFactory for each request, passing the widget id from
 * the intent extras, or 0 when the extra is absent.
 */
package com.zenrerio.adverts.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

public class PmRemoteViewsService extends RemoteViewsService {
    @Override public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new PmRemoteViewsFactory(getBaseContext(), intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    }
}
