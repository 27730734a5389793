package com.zenrerio.adverts.utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.widgets.PmWidgetProvider;

/**
 * Refreshes home screen widgets served by PmWidgetProvider, either all of them or one by id.
 */
public class WidgetUtils {

    private AppWidgetManager mWidgetManager;
    private Context mContext;

    public WidgetUtils(Context context) {
        mContext = context;
        mWidgetManager = AppWidgetManager.getInstance(context);
    }

    /**
     * Rebuild all instances of PM widgets
     */
    public void rebuildAllPmWidgets() {
        // The explicit component means only PmWidgetProvider receives this update broadcast.
        Intent intent = new Intent(mContext, PmWidgetProvider.class);
        //get the ids of all the widgets that are instance of the our PMWidgetProvider
        int appWidgetIds[] = mWidgetManager.getAppWidgetIds(new ComponentName(mContext, PmWidgetProvider.class));
        //set the widget ids to the intent
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        //set the action to APPWIDGET_UPDATE
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        //send the broadcast
        mContext.sendBroadcast(intent);
    }

    /**
     * Sends the same update broadcast, but limited to the given widget id.
     */
    public void rebuildPmWidget(int widgetId) {
        Intent intent = new Intent(mContext, PmWidgetProvider.class);
        //set the widget id to the intent
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId});
        //set the action to APPWIDGET_UPDATE
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        //send the broadcast
        mContext.sendBroadcast(intent);
    }

    /**
     * Only tells the list_widget view to reload its data. The rest of the layout is not rebuilt.
     */
    public void updateAllPmWidgets() {
        //get the ids of all the widgets that are instance of the our PMWidgetProvider
        int appWidgetIds[] = mWidgetManager.getAppWidgetIds(new ComponentName(mContext, PmWidgetProvider.class));
        //notify that the widget list data set changed
        mWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.list_widget);
    }

    public void updatePmWidget(int widgetId) {
        //notify that the widget list data set changed
        mWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.list_widget);
    }


    /**
     * True once at least one PmWidgetProvider widget has been placed.
     */
    public boolean hasPmWidgetInstalled() {
        return mWidgetManager.getAppWidgetIds(new ComponentName(mContext, PmWidgetProvider.class)).length > 0;
    }
}
