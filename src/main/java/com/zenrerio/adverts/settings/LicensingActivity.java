package com.zenrerio.adverts.settings;

import android.os.Bundle;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

@Metadata(
	bv = { 1, 0, 2 },
	d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0007\u001a\u00020\bH\u0014J\u0010\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0012\u0010\f\u001a\u00020\b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J\b\u0010\u000f\u001a\u00020\u0010H\u0014R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u0006\u00a8\u0006\u0012",
	d2 = { "Lcom/zenrerio/adverts/settings/LicensingActivity;", "Lcom/zenrerio/adverts/activities/base/AdvertsBaseActivity;", "()V", "licenses", "", "", "[Ljava/lang/String;", "inflateLayout", "", "inject", "activityComponent", "Lcom/zenrerio/adverts/modules/di/component/ActivityComponent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "showNotificationIcon", "", "Companion", "Adverts_advertsCarsRelease" },
	k = 1,
	mv = { 1, 1, 7 })
public final class LicensingActivity extends AdvertsBaseActivity {
	public static final String BUTTERKNIFE = "ButterKnife by Sam Porter";
	public static final String DAGGER = "Dagger by Google";
	public static final String DEEPLINK = "DeepLinkDispatch by AirBnB";
	public static final String DIALOGS = "Styled Dialogs by Avast";
	public static final String EVENTBUS = "EventBus by GreenRobot";
	public static final String GSON = "Gson by Google";
	public static final String KOTLIN = "Kotlin by Jetbrains";
	public static final String MPCHART = "MPAndroidChart by DevSample";
	public static final String OKHTTP = "OkHttp by Square";
	public static final String PHOTOVIEW = "PhotoView by Lee Morgan";
	public static final String PICASSO = "Picasso by Square";
	public static final String RETROFIT = "Retrofit by Square";
	public static final String RXJAVA = "RxAndroid & RxJava by ReactiveX";
	public static final String RXLIFECYCLE = "RxLifecycle by Trello";
	public static final String SUPERSLIM = "SuperSLiM by Kim Rivers";
	public static final String TIMBER = "Timber by Sam Porter";
	public static final Companion Companion = new Companion(null);

	private final String[] licenses;

	@Override
	protected final void inflateLayout() {
		setContentView(R.layout.activity_licensing);
	}

	@Override
	public final void inject(ActivityComponent activityComponent) {
		Intrinsics.checkParameterIsNotNull(activityComponent, "activityComponent");
		activityComponent.inject(this);
	}

	@Override
	protected final boolean showNotificationIcon() {
		return false;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setUpToolbar();
		this.setToolbarTitle(R.string.title_legal);
		String[] licenseArray = this.licenses;
		String text = "";

		for (int index = 0; index < licenseArray.length; ++index) {
			String license = licenseArray[index];
			text = text + "\t-\t" + license + '\n';
		}

		text = text + "\n----------------------\n\n" + this.getString(R.string.license_apache_2);
		TextView licensesView = (TextView) this.findViewById(R.id.text_licenses_list);
		licensesView.setText(text);
	}

	public LicensingActivity() {
		this.licenses = new String[] { "ButterKnife by Sam Porter", "Dagger by Google", "DeepLinkDispatch by AirBnB", "EventBus by GreenRobot", "Gson by Google", "OkHttp by Square", "Kotlin by Jetbrains", "MPAndroidChart by DevSample", "PhotoView by Lee Morgan", "Picasso by Square", "Retrofit by Square", "RxAndroid & RxJava by ReactiveX", "RxLifecycle by Trello", "Styled Dialogs by Avast", "SuperSLiM by Kim Rivers", "Timber by Sam Porter" };
	}

	@Metadata(
		bv = { 1, 0, 2 },
		d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0010\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014",
		d2 = { "Lcom/zenrerio/adverts/settings/LicensingActivity$Companion;", "", "()V", "BUTTERKNIFE", "", "DAGGER", "DEEPLINK", "DIALOGS", "EVENTBUS", "GSON", "KOTLIN", "MPCHART", "OKHTTP", "PHOTOVIEW", "PICASSO", "RETROFIT", "RXJAVA", "RXLIFECYCLE", "SUPERSLIM", "TIMBER", "Adverts_advertsCarsRelease" },
		k = 1,
		mv = { 1, 1, 7 })
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
