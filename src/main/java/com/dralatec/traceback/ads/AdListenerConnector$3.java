/*
 * Adapts an ActionRunner into a ViewFilter: a view is accepted exactly when running the action on
 * the owner's registry with that single view reports success.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class AdListenerConnector$3 implements ViewFilter {
	private AdListenerConnector owner;
    private ActionRunner runner;

	AdListenerConnector$3(AdListenerConnector connector, ActionRunner runner) {
		this.owner = connector;
		this.runner = runner;
	}

	@Override
	public final boolean accept(View view) {
		return this.runner.run(this.owner.registry, this.owner, Collections.singletonList(view)).isSuccess();
	}
}
