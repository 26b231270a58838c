/*
 * Maps a bridge call's first argument, an ad type name, to its AdType constant, or null when the
 * name is unknown.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AdTypeLookupHandler implements JsBridge.Handler {
	@Override
	public final Object handle(List<Object> args, CallContext ctx) {
		String adTypeName = (String)args.get(0);
		return AmazonAdsBridge.lookupAdType(adTypeName);
	}
}
