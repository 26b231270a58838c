package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppsFlyerAttribution implements AttributionInitializer {
	int retryCount = 0;
	boolean listenerRegistered = false;
	boolean reported = false;
	
	ReflectionHelper finderFactory = new ReflectionHelper();
	
	@Override
	public void startAttribution(Context context, AttributionCallback callback) {
		new Handler(Looper.getMainLooper()).post(new RegisterListenerTask(this, context, callback));
		new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(this, context, callback),5000);
	}
	
	static void scheduleReport(AppsFlyerAttribution owner, final Context context, final Map param, final AttributionCallback callback) {
		Dispatcher.post(new ReportTask(owner, callback, param, context));
	}
	
	static void convertAndReport(AppsFlyerAttribution owner, final Context context,final Map param, final AttributionCallback callback) {
		final Map<String, String> stringParam = new HashMap<String,String>();
		for(String key : ((Set<String>)param.keySet())) {
			Object val = param.get(key);
			if(val != null) {
				stringParam.put(key, val.toString());
			}
		}
		Dispatcher.post(new ReportTask(owner, callback, stringParam, context));
	}	
	
	static int getRetryCount(AppsFlyerAttribution owner) {
		return owner.retryCount;
	}
	
	static int incrementRetryCount(AppsFlyerAttribution owner) {
		return owner.retryCount++;
	}
	
	static void registerConversionListener(AppsFlyerAttribution owner, final Context context, final AttributionCallback callback) {
		try {
			AppsFlyerConversionListener listener;
			Field field = owner.finderFactory.fields()
					.findField(AppsFlyerLib.getInstance().getClass(), AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);
			field.setAccessible(true);
			listener = (AppsFlyerConversionListener)field.get(AppsFlyerLib.getInstance());
			// Register the wrapper only once; an already installed wrapper is left in place.
			if(!(listener instanceof ListenerWrapper)) {
				AppsFlyerLib.getInstance().registerConversionListener(
					context,
					owner.new ListenerWrapper(context, listener, callback));
			}
			owner.listenerRegistered = true;
		} catch (final Throwable e) {
			ErrorReporter.report(decodeString(18, 3, '\u0000').intern(), decodeString(28, 217, '\u318c').intern(), decodeString(9, 75, '\u0000').intern(), e);
		}		
	}
	
	static Map loadParams(Context context) throws RuntimeException {
		SharedPreferences prefs = context.getSharedPreferences(decodeString(14, 84, '\u0000').intern(), Context.MODE_PRIVATE);		
		String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
		if(referrer != null && referrer.length() > 0 && referrer.contains(decodeString(9, 98, '\u2c59').intern())) {
			return parseReferrer(context, referrer);
		}		
		String conversionData = prefs.getString(decodeString(13, 107, '\u0000').intern(),null);
		Map<String, String> conversionDataMap = conversionData != null && conversionData.length() > 0 ? parseJsonMap(conversionData) : null;
		if(conversionDataMap != null) {
			return conversionDataMap;
		}
		throw new RuntimeException();
	}
	public static void putUid(Context context, JSONObject parameters) {
		try {
			parameters.put(decodeString(3, 0, '\u51ab').intern(), getUid(context));
		} catch (JSONException e) {
			Logger.error(decodeString(18, 3, '\u0000').intern(), decodeString(27, 21, '\u5c13').intern(), e);
		}		
	}
	
	static String getUid(Context context) {
		try {
			return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
		} catch (final Throwable e) {
			ErrorReporter.report(decodeString(18, 3, '\u0000').intern(), decodeString(27, 48, '\u9b62').intern(), decodeString(9, 75, '\u0000').intern(), e);
		}	
		return null;
	}
	
	static boolean isListenerRegistered(AppsFlyerAttribution owner) {
		return owner.listenerRegistered;
	}
	
	static boolean isReported(AppsFlyerAttribution owner) {
		return owner.reported;
	}
	
	static boolean markReported(AppsFlyerAttribution owner) {
		owner.reported = true;
		return owner.reported;
	}

	
    final class ListenerWrapper implements AppsFlyerConversionListener {

        private static int keyShift = 167;

        private static boolean decodeFromBytes = true;

        private static boolean decodeFromChars = true;

        private static char[] keyTable = {};

        private AppsFlyerConversionListener delegate;
        
        private Context appContext;
        
        private AppsFlyerAttribution owner;
        
        private AttributionCallback callback;
        
        ListenerWrapper(Context context, AppsFlyerConversionListener delegate, AttributionCallback callback) {
        	owner = AppsFlyerAttribution.this;
            this.appContext = context.getApplicationContext();
            this.delegate = delegate;
            this.callback = callback;
        }

        /**
         * See {@link com.appsflyer.AppsFlyerConversionListener#onConversionDataSuccess(java.util.Map)}.
         */
        @Override
        public void onConversionDataSuccess(Map<String, Object> conversionData) {
            try {
            	AppsFlyerAttribution.convertAndReport(owner, appContext, conversionData, callback);
            } catch (final Throwable e) {
            	ErrorReporter.report(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern(), e);
            }
            if (delegate != null) {
                delegate.onConversionDataSuccess(conversionData);
            }
        }

        /**
         * See {@link com.appsflyer.AppsFlyerConversionListener#onConversionDataFail(java.lang.String)}.
         */
        @Override
        public void onConversionDataFail(String errorMessage) {
            if (delegate != null) {
                delegate.onConversionDataFail(errorMessage);
            }
        }

        /**
         * See {@link com.appsflyer.AppsFlyerConversionListener#onInstallConversionDataLoaded(java.util.Map)}.
         */
        @Override
        public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
            try {
                AppsFlyerAttribution.scheduleReport(owner, appContext, conversionData, callback);
            } catch (final Throwable e) {
            	ErrorReporter.report(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern(), e);
            }
            if (delegate != null) {
                delegate.onInstallConversionDataLoaded(conversionData);
            }
        }

        /**
         * See {@link com.appsflyer.AppsFlyerConversionListener#onInstallConversionFailure
         * (java.lang.String)}.
         */
        @Override
        public void onInstallConversionFailure(String errorMessage) {
            if (delegate != null) {
                delegate.onInstallConversionFailure(errorMessage);
            }
        }
        

        /**
         * See {@link com.appsflyer.AppsFlyerConversionListener#onAppOpenAttribution(java.util.Map)}.
         */
        @Override
        public void onAppOpenAttribution(Map<String, String> attributionData) {
            if (delegate != null) {
                delegate.onAppOpenAttribution(attributionData);
            }
        }

        /**
         * See {@link com.appsflyer.AppsFlyerConversionListener#onAttributionFailure(java.lang.String)}.
         */
        @Override
        public void onAttributionFailure(String errorMessage) {
            if (delegate != null) {
                delegate.onAttributionFailure(errorMessage);
            }
        }

        // Looks each encoded value up in the table, reading the input back to front.
        private static String decode(String encodedChars, int offset, int[] encodedCodes, String encodedBytes) {
            byte[] bytes;
            try {
                bytes = encodedBytes != null ? encodedBytes.getBytes() : null;
            } catch (RuntimeException e) {
                throw new IllegalStateException(e);
            }
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            char[] table = keyTable;
            int shift = keyShift;
            if (decodeFromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            if (decodeFromChars) {
                int length = chars.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = encodedCodes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[encodedCodes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
    }
    
    static Map<String, String> parseJsonMap(String conversionData) {
        Map<String, String> conversionDataMap = new HashMap<String, String>();
        JSONObject object;
        Iterator<String> iterator;
        try {
            object = new JSONObject(conversionData);
            iterator = object.keys();
        } catch (JSONException e) {
            return null;
        }
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!Arrays.asList(decodeString(8, 209, '\u97a3').intern()).contains(key)) {
                try {
                    String value = object.getString(key);
                    conversionDataMap.put(key, value);
                } catch (JSONException e) {
                    return null;
                }
            }
        }
        return conversionDataMap;
    }

    private static Map<String, String> parseReferrer(Context context, String referrer) {
        Map<String, String> conversionDataMap = new LinkedHashMap<String, String>();
        boolean removeMappedKey = false;
        String[] extras = referrer.split(decodeString(1, 120, '\u0000').intern());
    	for (String keyValuePair : extras) {
    		
    		int splitIndex = keyValuePair.indexOf(decodeString(1, 121, '\u377e').intern());
    		String key = (splitIndex > 0) ? keyValuePair.substring(0, splitIndex) : keyValuePair;
    		
    		if (!conversionDataMap.containsKey(key)) {
    			if (key.equals(decodeString(1, 122, '\uddaf').intern())) {
    				key = decodeString(8, 123, '\u403f').intern();
    			} else if (key.equals(decodeString(3, 131, '\u0000').intern())) {
    				key = decodeString(12, 134, '\u0000').intern();
    			} else if (key.equals(decodeString(6, 146, '\u0000').intern())) {
    				key = decodeString(6, 152, '\u0000').intern();
    				removeMappedKey = true;
    			}
    			conversionDataMap.put(key, new String());
    		}
    		
    		String value = null;
    		if ((splitIndex > 0) && keyValuePair.length() > splitIndex + 1) {
    			value = keyValuePair.substring(splitIndex + 1);
    		}

    		if (value != null) {
    			conversionDataMap.put(key, value);
    		}
        }
    	try {
            if (!conversionDataMap.containsKey(decodeString(12, 158, '\u186e').intern())) {
	            long firstInstallTime = context.getPackageManager()
	                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime;
	            DateFormat timeFormat = new SimpleDateFormat(decodeString(19, 170, '\u0000').intern());
	            conversionDataMap.put(decodeString(12, 158, '\u186e').intern(), timeFormat.format(new Date(firstInstallTime)));
            }
        } catch (Exception e) {}	        	

    	if (!conversionDataMap.containsKey(decodeString(9, 189, '\u0000').intern())) {
    		conversionDataMap.put(decodeString(9, 189, '\u0000').intern(), decodeString(11, 198, '\u0000').intern());
    	}
    	
    	if (removeMappedKey) {
    		conversionDataMap.remove(decodeString(12, 134, '\u0000').intern());
    	}
        return conversionDataMap;
	}


	private static char[] keyChars = new char[245];

	private static long keySalt = -5309858906575535279L;

	// Each char of the slice is xored with its index times the salt and with the key.
	static String decodeString(final int length, final int offset, final char key) {
		char[] result = new char[length];
		for (int index = 0; index < length; index++)
		{
			result[index] = (char) (keyChars[offset + index] ^ (keySalt * index) ^ key);
		}
		return new String(result);			
	}

}
