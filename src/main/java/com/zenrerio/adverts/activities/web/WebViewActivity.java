/*
 * Hosts a single WebView screen whose URL comes from the launching Intent. onCreate binds views,
 * registers on the event bus, reads the URL and tags the page with the access token masked. It
 * then hands the WebView to the overridable setWebViewClient hook, which PostDataWebView replaces
 * with a POST. The activity also acts as the callback target for the web clients: it launches file
 * pickers and routes their results back, shows the private-message dialog, hides the loading
 * screen, and finishes on a WebViewEndEvent or after a message is sent.
 */
package com.zenrerio.adverts.activities.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.callbacks.ChromeClientCallback;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.web.AdvertsWebChromeClient;
import com.zenrerio.adverts.customview.web.AdvertsWebViewClient;
import com.zenrerio.adverts.dialogs.SendPmDialog;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.event.bus.WebViewEndEvent;
import com.zenrerio.adverts.event.bus.buy.BuyNowEndEvent;
import com.zenrerio.adverts.helpers.dialog.DialogManager;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.defs.ApiUrlBase;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Converter;

public class WebViewActivity extends AdvertsBaseActivity implements ChromeClientCallback,
        AdvertsWebViewClient.AdvertsWebViewClientInterface, SendPmDialog.SendPmListener, BaseActionableDialog.EventListener {

    public static final String TOOLBAR_TITLE = "toolbar_title";
    /**
     * Only the presence of this extra matters: when it is set, onCreateOptionsMenu empties the
     * menu.
     */
    public static final String EMPTY_ACTIONBAR = "no_action_button";

    // Request codes for the legacy and the Lollipop+ file chooser
    private static final int FILECHOOSER_RESULTCODE = 7;
    private static final int FILECHOOSER_RESULTCODE_NEW = 6;

    @BindView(R.id.holder_content)
    ViewGroup mContentHolder;
    @BindView(R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;

    @Inject
    @Named("touch")
    @ApiUrlBase
    protected String mTouchBaseUrl;
    @Inject
    protected EventBus mEventBus;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    ConversationApi mConversationApi;
    @Inject
    protected UrlUtils mUrlUtils;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    @Inject
    NotificationsUtils mNotificationsUtils;

    /**
     * Start URL from the "Url" extra; it must be assigned before trackScreen and setWebViewClient
     * run, since both read it.
     */
    protected String mUrl;

    public static Intent getInstance(Context packageContext, String url) {
        Intent intent = new Intent(packageContext, WebViewActivity.class);
        intent.putExtra("Url", url);
        return intent;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills mContentHolder and mLoadingScreen; finishedLoading uses mLoadingScreen, so
        // binding must happen before any page can load.
        ButterKnife.bind(this);
        setUpToolbar();
        // Registered here and unregistered in onDestroy, so the WebViewEndEvent subscriber only
        // receives events while the activity is alive.
        mEventBus.register(this);

        if (getIntent().hasExtra(TOOLBAR_TITLE)) {
            setToolbarTitle(getIntent().getStringExtra(TOOLBAR_TITLE));
        }

        mUrl = getIntent().getStringExtra("Url");
        trackScreen();

        WebView webView = (WebView) findViewById(com.zenrerio.adverts.R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new AdvertsWebChromeClient(this));
        // Called last because the hook reads mUrl and the injected fields, and subclasses may
        // start loading from inside it.
        setWebViewClient(webView);
    }

    @Override
    protected void onDestroy() {
        mEventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Each request code pairs with the callback stored by the matching openFileChooser. A
        // cancelled pick still calls onReceiveValue with null, so the WebView's pending upload
        // request completes.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (resultCode == Activity.RESULT_OK) {
                mOldUploadFileCallback.onReceiveValue(intent.getData());
            } else {
                mOldUploadFileCallback.onReceiveValue(null);
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE_NEW) {
            if (resultCode == Activity.RESULT_OK) {
                // The Lollipop+ callback expects an array, so the single picked Uri is wrapped in
                // a one-element array.
                mNewUploadFileCallback.onReceiveValue(new Uri[]{intent.getData()});
            } else {
                mNewUploadFileCallback.onReceiveValue(null);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (getIntent().hasExtra(EMPTY_ACTIONBAR)) {
            // The base class builds the menu first and it is then emptied; true is still returned,
            // so the empty menu is what shows.
            menu.clear();
        }
        return true;
    }

    @Override
    protected void inflateLayout() {
        setContentView(com.zenrerio.adverts.R.layout.activity_web_view);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored Intent lets later getIntent calls, such as the EMPTY_ACTIONBAR
        // check, see the new extras; the page is not reloaded.
        setIntent(intent);
        if (intent.hasExtra("CollapseKey")) {
            String collapseKey = intent.getStringExtra("CollapseKey");
            mNotificationsUtils.markNotificationsAsRead(collapseKey);
        }
    }

    @Override
    public void onDialogClosing(boolean dismissed) {
        mToolbar.animateToolbar(true);
    }

    @Override
    public void onPmSent() {
        // The profile screen is started before finish so it takes this screen's place, and both
        // BuyNowEndEvent posts, 2 then 1, go out before the close.
        startActivity(AdvertsPrivateProfileActivity.getIntent(this, -1L));
        mEventBus.post(new BuyNowEndEvent(2));
        mEventBus.post(new BuyNowEndEvent(1));
        finish();
    }

    @Override
    public void sendMessage(long advertId, String advertTitle, long recipientId, String recipientName) {
        // The casts below assume dialog type PM is a SendPmDialog; any other type throws
        // ClassCastException. The toolbar is hidden while the dialog shows and restored in
        // onDialogClosing.
        mDialogManager.createNewDialog(DialogManager.DialogType.PM);
        mDialogManager.getActionableDialog().setEventListener(this);
        ((SendPmDialog) mDialogManager.getActionableDialog()).setSendPmListener(this);
        ((SendPmDialog) mDialogManager.getActionableDialog()).supplySendPmData(advertId, recipientId, recipientName,
                advertTitle);
        mDialogManager.getActionableDialog().showView();
        mToolbar.animateToolbar(false);
    }

    /**
     * Pending WebView upload callbacks, held until onActivityResult delivers the picked file; each
     * openFileChooser overload sets one of them.
     */
    private ValueCallback<Uri> mOldUploadFileCallback;
    private ValueCallback<Uri[]> mNewUploadFileCallback;

    @Override
    public void openFileChooser(ValueCallback<Uri> filePathCallback) {
        mOldUploadFileCallback = filePathCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        // Accepts any openable content type; the result comes back under FILECHOOSER_RESULTCODE.
        startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void openFileChooser(final ValueCallback<Uri[]> filePathCallback, Intent fileChooserParams) {
        mNewUploadFileCallback = filePathCallback;
        try {
            // The Intent from the web client is started as given. If no app can handle it, the
            // callback gets null at once so the upload request does not stay open.
            startActivityForResult(fileChooserParams, FILECHOOSER_RESULTCODE_NEW);
        } catch (ActivityNotFoundException e) {
            mNewUploadFileCallback.onReceiveValue(null);
            mTimber.i("Activity not found");
        }
    }

    @Override
    public void finishedLoading() {
        mLoadingScreen.showLoading(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebViewEndEvent event) {
        // Any WebViewEndEvent posted on the bus closes this screen, delivered on the main thread.
        finish();
    }

    protected void setWebViewClient(WebView webView) {
        AdvertsWebViewClient webViewClient = new AdvertsWebViewClient(this, this, mTimber, mEventBus,
                mUrlUtils, mTouchBaseUrl);
        // Passes the CloseActivityAfterWebView extra on to the client only when the caller
        // supplied one.
        if (getIntent().hasExtra("CloseActivityAfterWebView")) {
            webViewClient.setActivityToEnd(getIntent().getStringExtra("CloseActivityAfterWebView"));
        }
        webView.setWebViewClient(webViewClient);
        // If overrideUrl returns true for the start URL, this activity closes immediately.
        if (webViewClient.overrideUrl(webView, mUrl)) {
            finish();
        }
    }

    private void trackScreen() {
        String accessToken = mSharedPrefsHelper.getAccessToken();
        String url = mUrl;
        // The access token is masked before tagging, so the analytics tag never holds it; with
        // token "abc", "p?t=abc" becomes "p?t=[REDACTED]".
        if (mUrl.contains(accessToken)) {
            url = mUrl.replace(accessToken, "[REDACTED]");
        }

        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(url).pageType(PageType.OTHER));
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
