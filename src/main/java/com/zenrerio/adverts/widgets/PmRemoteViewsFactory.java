/*
 * Supplies the rows of the private-message list in a home-screen widget: it loads messages through
 * the conversation API and turns each one into a RemoteViews row. onDataSetChanged switches
 * between two phases using mNeedToRefreshUi. The first call starts an asynchronous fetch, and a
 * successful fetch swaps in a new list and asks WidgetUtils to update the widget. The next call
 * clears the flag and asks WidgetUtils to rebuild the widget. getCount and getViewAt read the
 * shared mMessages list and add one trailing "view more" row.
 */
package com.zenrerio.adverts.widgets;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.pms.Message;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PmRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private int mAppWidgetId;
    private Context mContext;
    /**
     * The fetch callback replaces this list as a whole, possibly on a different thread from the
     * readers. It is volatile so the new reference is visible, and each reader copies it to a
     * local so size and get see the same list.
     */
    private volatile List<Message> mMessages;
    /**
     * Stays true from the start of a fetch until the next onDataSetChanged call. An unsuccessful
     * or failed fetch resets it, so the next call fetches again instead of rebuilding.
     */
    private boolean mNeedToRefreshUi;

    @Inject ConversationApi mConversationApi;
    @Inject Timber.Tree mTimber;
    @Inject TimeUtils mTimeUtils;
    @Inject WidgetUtils mWidgetUtils;

    /**
     * Injection happens first so all four collaborators are set before the host calls back. The
     * list starts empty, so getCount returns 0 until a fetch completes.
     */
    public PmRemoteViewsFactory(Context context, int appWidgetId) {
        ((App) context.getApplicationContext()).getAppComponent().inject(this);

        mContext = context;
        mAppWidgetId = appWidgetId;
        mMessages = new ArrayList<>();
    }

    @Override public void onCreate() {
    }

    @Override public void onDataSetChanged() {
        if (!mNeedToRefreshUi) {
            mNeedToRefreshUi = true;
            fetchData();
        } else {
            mNeedToRefreshUi = false;
            mWidgetUtils.rebuildPmWidget(mAppWidgetId);
        }
    }

    @Override public void onDestroy() {
    }

    @Override public int getCount() {
        List<Message> messages = mMessages;
        // One extra row follows the messages for the "view more" cell, so 5 messages give 6 rows.
        // An empty list gives 0 rather than 1, which leaves the list empty.
        return messages.size() > 0 ? messages.size() + 1 : 0;
    }

    @Override public RemoteViews getViewAt(int position) {
        RemoteViews remoteViews;
        List<Message> messages = mMessages;
        // Positions below the message count are message rows. With 5 messages, position 5 is the
        // only other position, and it gets the "view more" cell.
        if (position < messages.size()) {
            Message message = messages.get(position);

            if (message.isUnread()) {
                remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.widget_pm_cell_unread);
            } else {
                remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.widget_pm_cell_read);
            }

            remoteViews.setTextViewText(R.id.text_widget_pm_title, message.getSubject());
            remoteViews.setTextViewText(R.id.text_widget_pm_time, mTimeUtils.getTimeSince(mTimeUtils.getFormattedDateUtc(message.getSentAt())));
            remoteViews.setTextViewText(R.id.text_widget_pm_message, message.getMessage());
            remoteViews.setTextViewText(R.id.text_widget_sender_name, message.getFromUser().getUsername());

            // These extras are merged into the list's pending intent template. Clicking the top
            // row, the body or the sender name therefore carries the message id, parsed as a long.
            Intent cellClickIntent = new Intent();
            cellClickIntent.putExtra("ConversationNotification", Long.parseLong(message.getId()));
            remoteViews.setOnClickFillInIntent(R.id.holder_top_row, cellClickIntent);
            remoteViews.setOnClickFillInIntent(R.id.text_widget_pm_message, cellClickIntent);
            remoteViews.setOnClickFillInIntent(R.id.text_widget_sender_name, cellClickIntent);

            // The reply button gets its own fill-in intent, which adds the reply flag to the same
            // message id.
            Intent replyClickIntent = new Intent();
            replyClickIntent.putExtra("ConversationNotification", Long.parseLong(message.getId()));
            replyClickIntent.putExtra("ActionReplyPm", true);
            remoteViews.setOnClickFillInIntent(R.id.button_reply, replyClickIntent);
        } else {
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.widget_view_more);
            // Empty fill-in intent, so the click uses the list's pending intent template unchanged.
            remoteViews.setOnClickFillInIntent(R.id.button_view_more_conversations, new Intent());
        }

        return remoteViews;
    }

    @Override public RemoteViews getLoadingView() {
        return null;
    }

    @Override public int getViewTypeCount() {
        return 3;
    }

    @Override public long getItemId(int position) {
        return 0;
    }

    @Override public boolean hasStableIds() {
        return false;
    }

    private void fetchData() {
        mConversationApi.getMessages(0).enqueue(new Callback<List<Message>>() {
            @Override public void onResponse(Call<List<Message>> call, Response<List<Message>> response) {
                if (response.isSuccessful()) {
                    List<Message> messages = response.body();

                    // The list is built in full before it is assigned, so readers see either the
                    // old list or the complete new one.
                    List<Message> fresh = new ArrayList<>();

                    for (int i = 0; i < messages.size(); i++) {
                        Message message = messages.get(i);
                        fresh.add(message);
                    }
                    mMessages = fresh;

                    // The widget update is requested only while the flag is still true. Because
                    // the flag stays true, the next onDataSetChanged takes the rebuild branch.
                    if (mNeedToRefreshUi) {
                        mWidgetUtils.updatePmWidget(mAppWidgetId);
                    }
                } else {
                    mNeedToRefreshUi = false;
                }
            }

            @Override public void onFailure(Call<List<Message>> call, Throwable t) {
                mTimber.e(t, "Failed to fetch messages for widget");
                mNeedToRefreshUi = false;
            }
        });
    }
}
