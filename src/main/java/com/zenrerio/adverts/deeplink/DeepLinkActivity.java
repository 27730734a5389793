/*
 * Entry point for incoming deep links: it builds a delegate over the URI registry loader,
 * dispatches the launch intent and any later intent, then closes itself.
 */
package com.zenrerio.adverts.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class DeepLinkActivity extends Activity {

	private DeepLinkDelegate mDeepLinkDelegate;

	@Override
	protected void onCreate( @Nullable Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		mDeepLinkDelegate = new DeepLinkDelegate( new DeepLinkAppModuleLoader( ) );

		mDeepLinkDelegate.dispatchFrom( this );
	}

	@Override
	protected void onNewIntent( Intent intent ) {
		super.onNewIntent( intent );

		mDeepLinkDelegate.dispatchFrom( this, intent );
	}

	@Override
	protected void onResume( ) {
		// Finishing here keeps the activity from staying on screen; dispatch has already run in
		// onCreate or onNewIntent, both of which come before onResume.
		finish( );
		super.onResume( );
	}
}
