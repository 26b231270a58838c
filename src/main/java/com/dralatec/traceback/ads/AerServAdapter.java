package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class AerServAdapter extends JsBridge {

    // Encoded character table used by decode(int, int, char).
    private static char[] encodedChars;

    private static long decodeKey;

    static {
        try {
            char[] chars = new char[1562];
            ByteBuffer.wrap(new byte[2 * 1562]
                    ).asCharBuffer().get(chars, 0, 1562);
            encodedChars = chars;
            decodeKey = 6429209102500717079L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    class AerServEventProxy implements AerServEventListener, AdEventListener {

        private static char cipherKey = '\u0004';

        private static char[] cipherTable = {};

        private AerServAdapter outerInstance = AerServAdapter.this;

        private AerServEventListener delegate;

        private CallContext callback;

        AerServEventProxy(AerServEventListener delegate, CallContext callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onAerServEvent(AerServEvent event, List<Object> list) {
            outerInstance.invokeCallback(this, this.callback,
                    decode((byte) 71,
                    new String(new char[35]),
                    35).intern(), event, list);
            if (delegate == null) return;
            delegate.onAerServEvent(event, list);
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a string encoded pairwise against a grid cipher table.
        private static String decode(byte shift, String encoded, int length) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    char second = source[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                        continue;
                    }
                    int firstRow = CharGrid.row(first, key);
                    int firstColumn = CharGrid.column(first, key);
                    int secondRow = CharGrid.row(second, key);
                    int secondColumn = CharGrid.column(second, key);
                    if (firstColumn == secondColumn) {
                        int firstShifted = CharGrid.shift(firstRow, key);
                        int secondShifted = CharGrid.shift(secondRow, key);
                        result[i] = table[CharGrid.index(firstShifted, firstColumn, key)];
                        result[i + 1] = table[CharGrid.index(secondShifted, secondColumn, key)];
                    } else if (firstRow != secondRow) {
                        result[i] = table[CharGrid.index(firstRow, secondColumn, key)];
                        result[i + 1] = table[CharGrid.index(secondRow, firstColumn, key)];
                    } else {
                        int firstShifted = CharGrid.shift(firstColumn, key);
                        int secondShifted = CharGrid.shift(secondColumn, key);
                        result[i] = table[CharGrid.index(firstRow, firstShifted, key)];
                        result[i + 1] = table[CharGrid.index(secondRow, secondShifted, key)];
                    }
                }
            }
            return new String(result);
        }
    }

    class VastProxy implements VastPlayerListener, AdEventListener {

        private static char[] cipherTable = new char[275];

        private static long cipherSeed = 5892740599410272941L;

        private AerServAdapter outerInstance = AerServAdapter.this;

        private VastPlayerListener delegate;

        private CallContext callback;

        VastProxy(VastPlayerListener delegate, CallContext callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onPrepared() {
            outerInstance.invokeCallback(this, this.callback, decode(29, 0, '\u1eec').intern());

            if (delegate != null) {
                delegate.onPrepared();
            }
        }

        @Override
        public void onSuccess(boolean succeeded) {
            outerInstance.invokeCallback(this, this.callback, decode(28, 29, '\0').intern(), Boolean.valueOf(succeeded));

            if (delegate != null) {
                delegate.onSuccess(succeeded);
            }
        }

        @Override
        public void onTouch() {
            outerInstance.invokeCallback(this, this.callback, decode(26, 57, '\u0cd4').intern());

            if (delegate == null) return;
            delegate.onTouch();
        }

        @Override
        public void onFailure(String error) {
            outerInstance.invokeCallback(this, this.callback, decode(28, 83, '\u21c5').intern(), error);

            if (delegate != null) {
                delegate.onFailure(error);
            }
        }

        @Override
        public void onTime(int currentTime, int duration) {
            outerInstance.invokeCallback(this, this.callback, decode(25, 111, '\ue8bb').intern(), Integer.valueOf(currentTime), Integer.valueOf(duration));

            if (delegate != null) {
                delegate.onTime(currentTime, duration);
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener listener) {
            outerInstance.invokeCallback(this, this.callback, decode(45, 136, '\u2201').intern(), listener);

            if (delegate != null) {
                delegate.onPlayPauseListenerCreated(listener);
            }
        }

        @Override
        public void onMediaFileFound(MediaFile mediaFile) {
            outerInstance.invokeCallback(this, this.callback, decode(35, 181, '\0').intern(), mediaFile);

            if (delegate != null) {
                delegate.onMediaFileFound(mediaFile);
            }
        }

        @Override
        public void onExpanded() {
            outerInstance.invokeCallback(this, this.callback, decode(29, 216, '\0').intern());

            if (delegate == null) return;
            delegate.onExpanded();
        }

        @Override
        public void onCollapsed() {
            outerInstance.invokeCallback(this, this.callback, decode(30, 245, '\ud4ae').intern());

            if (delegate == null) return;
            delegate.onCollapsed();
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a string from the embedded table with a position-dependent XOR.
        private static String decode(int length, int offset, char key) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (cipherTable[offset + i] ^ i * cipherSeed ^ key);
            }
            return new String(chars);
        }
    }

    class VpaidProxy implements VpaidPlayerListener, AdEventListener {

        private static char cipherKey = '\u0005';

        private static char[] cipherTable = {};

        private AerServAdapter outerInstance = AerServAdapter.this;

        private VpaidPlayerListener delegate;

        private CallContext callback;

        VpaidProxy(VpaidPlayerListener delegate, CallContext callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onStop() {
            outerInstance.invokeCallback(this, this.callback,
                    decode((byte) 46,
                    new String(new char[26]),
                    26).intern());

            if (delegate == null) return;
            delegate.onStop();
        }

        @Override
        public void onComplete() {
            outerInstance.invokeCallback(this, this.callback,
                    decode((byte) 66,
                    new String(new char[30]),
                    30).intern());

            if (delegate == null) return;
            delegate.onComplete();
        }

        @Override
        public void onFailure() {
            outerInstance.invokeCallback(this, this.callback,
                    decode((byte) 16,
                    new String(new char[29]),
                    29).intern());

            if (delegate == null) return;
            delegate.onFailure();
        }

        @Override
        public void onTime(int currentTime, int duration, Integer percentage) {
            outerInstance.invokeCallback(this, this.callback,
                    decode((byte) 82,
                    new String(new char[26]),
                    26).intern(), currentTime, duration, percentage);

            if (delegate == null) return;
            delegate.onTime(currentTime, duration, percentage);
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener listener) {
            outerInstance.invokeCallback(this, this.callback,
                    decode((byte) 91,
                    new String(new char[46]),
                    46).intern(), listener);

            if (delegate == null) return;
            delegate.onPlayPauseListenerCreated(listener);
        }

        @Override
        public void onAerServEvent(AerServEvent event) {
            outerInstance.invokeCallback(this, this.callback,
                    decode((byte) 75,
                    new String(new char[34]),
                    34).intern(), event);

            if (delegate == null) return;
            delegate.onAerServEvent(event);
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a string encoded pairwise against a grid cipher table.
        private static String decode(byte shift, String encoded, int length) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    char second = source[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                        continue;
                    }
                    int firstRow = CharGrid.row(first, key);
                    int firstColumn = CharGrid.column(first, key);
                    int secondRow = CharGrid.row(second, key);
                    int secondColumn = CharGrid.column(second, key);
                    if (firstColumn == secondColumn) {
                        int firstShifted = CharGrid.shift(firstRow, key);
                        int secondShifted = CharGrid.shift(secondRow, key);
                        result[i] = table[CharGrid.index(firstShifted, firstColumn, key)];
                        result[i + 1] = table[CharGrid.index(secondShifted, secondColumn, key)];
                    } else if (firstRow != secondRow) {
                        result[i] = table[CharGrid.index(firstRow, secondColumn, key)];
                        result[i + 1] = table[CharGrid.index(secondRow, firstColumn, key)];
                    } else {
                        int firstShifted = CharGrid.shift(firstColumn, key);
                        int secondShifted = CharGrid.shift(secondColumn, key);
                        result[i] = table[CharGrid.index(firstRow, firstShifted, key)];
                        result[i + 1] = table[CharGrid.index(secondRow, secondShifted, key)];
                    }
                }
            }
            return new String(result);
        }
    }

    class CompanionAdProxy implements CompanionAdListener, AdEventListener {

        private static boolean useCharInput = true;

        private static boolean useByteInput = true;

        private static int charOffset = 110;

        private static char[] cipherTable = {};

        private AerServAdapter outerInstance = AerServAdapter.this;

        private CompanionAdListener delegate;

        private CallContext callback;

        CompanionAdProxy(CompanionAdListener delegate, CallContext callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onComplete() {
            outerInstance.invokeCallback(this, this.callback,
                    decode(null, 127, null,
                    "")
                    .intern());

            if (delegate != null) {
                delegate.onComplete();
            }
        }

        @Override
        public void onTouched() {
            outerInstance.invokeCallback(this, this.callback,
                    decode(null, 127, null,
                    "")
                    .intern());

            if (delegate == null) return;
            delegate.onTouched();
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a reversed sequence of table indices given as bytes, chars or ints.
        private static String decode(String charInput, int shift, int[] codeInput, String byteInput) {
            byte[] bytes = null;
            if (byteInput != null) {
                try {
                    bytes = byteInput.getBytes();
                } catch (Exception ex) {
                    throw sneakyThrow(ex);
                }
            }
            char[] chars = charInput != null ? charInput.toCharArray() : null;
            char[] table = cipherTable;
            int offset = charOffset;
            if (useByteInput) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
                }
                return new String(result);
            }
            if (useCharInput) {
                int length = chars.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
                }
                return new String(result);
            }
            int length = codeInput.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codeInput[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        }
    }

    class PlayPauseProxy implements PlayPauseListener, AdEventListener {

        private static char charMask = '\u0d68';

        private static int intMask;

        private static long longMask;

        private AerServAdapter outerInstance = AerServAdapter.this;

        private PlayPauseListener delegate;

        private CallContext callback;

        PlayPauseProxy(PlayPauseListener delegate, CallContext callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onPause() {
            outerInstance.invokeCallback(this, this.callback,
                    decode(-884866177, "\0\0\0\0", '\0', "\0\0\0\0",
                    "")
                    .intern());

            if (delegate != null) {
                delegate.onPause();
            }
        }

        @Override
        public void onPlay() {
            outerInstance.invokeCallback(this, this.callback,
                    decode(0, "\0\0\0\0", '\0', "\0\0\0\0",
                    "")
                    .intern());

            if (delegate == null) return;
            delegate.onPlay();
        }

        @Override
        public void onCleanup() {
            outerInstance.invokeCallback(this, this.callback,
                    decode(857984502, "\0\0\0\0", '\ud4d5', "\0\0\0\0",
                    "")
                    .intern());

            if (delegate != null) {
                delegate.onCleanup();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a string with a key stream advanced once per character.
        private static String decode(int seed, String state, char keyMask, String key, String data) {
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
            stateCopy[2] += (char) seed;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                CharMixer.mix(keyCopy, stateCopy, i);
                result[i] = (char) (int) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(result);
        }
    }

    public AerServAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getName() {
        if (!hasUrl()) {
            setUrl(getAgent().getFirstString(UrlBuilder.class, decode(6, 0, '\0').intern()));
        }
        return hasUrl() ? getUrl() : null;
    }

    @Override
    final Class findClassByName(String className) {
        // The names are matched by hash first, as a string switch would.
        int index = -1;
        switch (className.hashCode()) {
            case -2145002398:
                if (className.equals(decode(29, 71, '\0').intern())) index = 2;
                break;
            case -2139192457:
                if (className.equals(decode(19, 514, '\0').intern())) index = 30;
                break;
            case -2101083431:
                if (className.equals(decode(6, 420, '\0').intern())) index = 23;
                break;
            case -2096352748:
                if (className.equals(decode(10, 353, '\0').intern())) index = 15;
                break;
            case -1967064123:
                if (className.equals(decode(29, 163, '\u8880').intern())) index = 5;
                break;
            case -1712420349:
                if (className.equals(decode(19, 495, '\ud42a').intern())) index = 29;
                break;
            case -1643303964:
                if (className.equals(decode(24, 267, '\ue0eb').intern())) index = 10;
                break;
            case -1282298320:
                if (className.equals(decode(13, 150, '\u0524').intern())) index = 4;
                break;
            case -1240747450:
                if (className.equals(decode(13, 310, '\0').intern())) index = 12;
                break;
            case -1034806157:
                if (className.equals(decode(7, 426, '\0').intern())) index = 24;
                break;
            case -833135126:
                if (className.equals(decode(9, 258, '\ubfe2').intern())) index = 9;
                break;
            case -789838358:
                if (className.equals(decode(20, 460, '\u1890').intern())) index = 26;
                break;
            case -672202323:
                if (className.equals(decode(22, 6, '\0').intern())) index = 0;
                break;
            case -637584857:
                if (className.equals(decode(15, 243, '\0').intern())) index = 8;
                break;
            case -539360191:
                if (className.equals(decode(18, 533, '\u2f23').intern())) index = 31;
                break;
            case -498060603:
                if (className.equals(decode(9, 363, '\u913a').intern())) index = 16;
                break;
            case -453618922:
                if (className.equals(decode(12, 406, '\0').intern())) index = 21;
                break;
            case -421425361:
                if (className.equals(decode(20, 632, '\0').intern())) index = 36;
                break;
            case -334374924:
                if (className.equals(decode(14, 339, '\0').intern())) index = 14;
                break;
            case -150968480:
                if (className.equals(decode(9, 486, '\0').intern())) index = 28;
                break;
            case -95337680:
                if (className.equals(decode(19, 291, '\ud25d').intern())) index = 11;
                break;
            case 2115:
                if (className.equals(decode(2, 418, '\0').intern())) index = 22;
                break;
            case 2627148:
                if (className.equals(decode(4, 386, '\0').intern())) index = 18;
                break;
            case 82855970:
                if (className.equals(decode(5, 390, '\0').intern())) index = 19;
                break;
            case 179997675:
                if (className.equals(decode(43, 28, '\u278d').intern())) index = 1;
                break;
            case 470489714:
                if (className.equals(decode(29, 214, '\u1662').intern())) index = 7;
                break;
            case 766767204:
                if (className.equals(decode(50, 100, '\0').intern())) index = 3;
                break;
            case 876383576:
                if (className.equals(decode(22, 568, '\u7b7f').intern())) index = 33;
                break;
            case 1014149590:
                if (className.equals(decode(17, 551, '\u0ff6').intern())) index = 32;
                break;
            case 1022340536:
                if (className.equals(decode(22, 192, '\0').intern())) index = 6;
                break;
            case 1145503791:
                if (className.equals(decode(11, 395, '\u1eee').intern())) index = 20;
                break;
            case 1282791776:
                if (className.equals(decode(14, 372, '\0').intern())) index = 17;
                break;
            case 1516787273:
                if (className.equals(decode(21, 611, '\u298c').intern())) index = 35;
                break;
            case 1588319052:
                if (className.equals(decode(27, 433, '\uf772').intern())) index = 25;
                break;
            case 1710690600:
                if (className.equals(decode(19, 652, '\0').intern())) index = 37;
                break;
            case 1838608869:
                if (className.equals(decode(16, 323, '\u40e0').intern())) index = 13;
                break;
            case 1943559381:
                if (className.equals(decode(21, 590, '\0').intern())) index = 34;
                break;
            case 1955869213:
                if (className.equals(decode(6, 480, '\u3c52').intern())) index = 27;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return AerServEventProxy.class;
            case 34:
                return CompanionAdProxy.class;
            case 35:
                return VpaidProxy.class;
            case 36:
                return VastProxy.class;
            case 37:
                return PlayPauseProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> handlerMap = new HashMap<>();
        handlerMap.put(decode(24, 671, '\ubaaa').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return isVirtualCurrencyEnabled((AerServVirtualCurrency) params.get(0));
            }
        });
        handlerMap.put(decode(22, 695, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getVirtualCurrencyName((AerServVirtualCurrency) params.get(0));
            }
        });
        handlerMap.put(decode(24, 717, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getVirtualCurrencyAmount((AerServVirtualCurrency) params.get(0));
            }
        });
        handlerMap.put(decode(27, 741, '\ubf32').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getBuyerName((AerServVirtualCurrency) params.get(0));
            }
        });
        handlerMap.put(decode(28, 768, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getBuyerPrice((AerServVirtualCurrency) params.get(0));
            }
        });
        handlerMap.put(decode(15, 796, '\u80e0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getAdSourceName((AerServTransactionInformation) params.get(0));
            }
        });
        handlerMap.put(decode(9, 811, '\u28d5').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getSiteId();
            }
        });
        handlerMap.put(decode(16, 820, '\u05cf').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getPlc((AerServConfig) params.get(0));
            }
        });
        handlerMap.put(decode(7, 836, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getVast((VASTProviderAd) params.get(0));
            }
        });
        handlerMap.put(decode(17, 843, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getTrackingEvents((Placement) params.get(0));
            }
        });
        handlerMap.put(decode(10, 860, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getVastAds((VAST) params.get(0));
            }
        });
        handlerMap.put(decode(23, 870, '\u4848').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getInLineImpressionUris((InLine) params.get(0));
            }
        });
        handlerMap.put(decode(24, 893, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getWrapperImpressionUris((Wrapper) params.get(0));
            }
        });
        handlerMap.put(decode(28, 917, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                registerEventProxy((String) params.get(0), (AerServEventProxy) params.get(1));
                return null;
            }
        });
        handlerMap.put(decode(28, 945, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return createEventProxy(AerServAdapter.this, (AerServEventListener) params.get(0), callback);
            }
        });
        handlerMap.put(decode(26, 973, '\u5b8b').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return createVastProxy(AerServAdapter.this, (VastPlayerListener) params.get(0), callback);
            }
        });
        handlerMap.put(decode(27, 999, '\u6a44').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return createVpaidProxy(AerServAdapter.this, (VpaidPlayerListener) params.get(0), callback);
            }
        });
        handlerMap.put(decode(27, 1026, '\u81c4').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return createCompanionAdProxy(AerServAdapter.this, (CompanionAdListener) params.get(0), callback);
            }
        });
        handlerMap.put(decode(25, 1053, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return createPlayPauseProxy(AerServAdapter.this, (PlayPauseListener) params.get(0), callback);
            }
        });
        handlerMap.put(decode(19, 1078, '\u3d33').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return toAerServEvent((String) params.get(0));
            }
        });
        handlerMap.put(decode(20, 1097, '\uf2c7').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return toAdType((String) params.get(0));
            }
        });
        handlerMap.put(decode(11, 1117, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getAdMarkup((Placement) params.get(0));
            }
        });
        handlerMap.put(decode(9, 1128, '\ua239').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                return getAdType((ProviderAd) params.get(0));
            }
        });
        return handlerMap;
    }

    static boolean isVirtualCurrencyEnabled(AerServVirtualCurrency currency) {
        return isCurrencyEnabled(currency);
    }

    static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
        return currency.isEnabled();
    }

    static String getVirtualCurrencyName(AerServVirtualCurrency currency) {
        return currency.getName();
    }

    static BigDecimal getVirtualCurrencyAmount(AerServVirtualCurrency currency) {
        return currency.getAmount();
    }

    static String getBuyerName(AerServVirtualCurrency currency) {
        return currency.getBuyerName();
    }

    static BigDecimal getBuyerPrice(AerServVirtualCurrency currency) {
        return currency.getBuyerPrice();
    }

    static String getAdSourceName(AerServTransactionInformation information) {
        return information.getAdSourceName();
    }

    static String getSiteId() {
        return AerServSettings.getSiteId();
    }

    static String getPlc(AerServConfig config) {
        return config.getPlc();
    }

    static VAST getVast(VASTProviderAd ad) {
        return ad.getVast();
    }

    static Map getTrackingEvents(Placement placement) {
        return placement.getTrackingEvents();
    }

    static List getVastAds(VAST vast) {
        TreeSet ads = vast.getAds();
        return new ArrayList<>(ads);
    }

    static List getInLineImpressionUris(InLine line) {
        return line.getImpressionUris();
    }

    static List getWrapperImpressionUris(Wrapper wrapper) {
        return wrapper.getImpressionUris();
    }

    static void registerEventProxy(String name, AerServEventProxy proxy) {
        AerServEventListenerLocator.register(name, proxy);
    }

    static AerServEventProxy createEventProxy(AerServAdapter adapter, AerServEventListener listener, CallContext callback) {
        return adapter.new AerServEventProxy(listener, callback);
    }

    static VastProxy createVastProxy(AerServAdapter adapter, VastPlayerListener listener, CallContext callback) {
        return adapter.new VastProxy(listener, callback);
    }

    static VpaidProxy createVpaidProxy(AerServAdapter adapter, VpaidPlayerListener listener, CallContext callback) {
        return adapter.new VpaidProxy(listener, callback);
    }

    static CompanionAdProxy createCompanionAdProxy(AerServAdapter adapter, CompanionAdListener listener, CallContext callback) {
        return adapter.new CompanionAdProxy(listener, callback);
    }

    static PlayPauseProxy createPlayPauseProxy(AerServAdapter adapter, PlayPauseListener listener, CallContext callback) {
        return adapter.new PlayPauseProxy(listener, callback);
    }

    static Enum toAerServEvent(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1470942470:
                if (name.equals(decode(31, 1450, '\0').intern())) index = 24;
                break;
            case -955110644:
                if (name.equals(decode(23, 1481, '\u70b3').intern())) index = 25;
                break;
            case -845849998:
                if (name.equals(decode(28, 1422, '\u93f0').intern())) index = 23;
                break;
            case -676018323:
                if (name.equals(decode(12, 1264, '\ua3d0').intern())) index = 11;
                break;
            case -415285198:
                if (name.equals(decode(10, 1365, '\u84ea').intern())) index = 19;
                break;
            case -393887112:
                if (name.equals(decode(19, 1403, '\0').intern())) index = 22;
                break;
            case -235886777:
                if (name.equals(decode(15, 1172, '\uef6d').intern())) index = 4;
                break;
            case -135316847:
                if (name.equals(decode(10, 1210, '\0').intern())) index = 6;
                break;
            case -9607259:
                if (name.equals(decode(13, 1229, '\uf651').intern())) index = 8;
                break;
            case -130832:
                if (name.equals(decode(11, 1342, '\0').intern())) index = 17;
                break;
            case 13499547:
                if (name.equals(decode(11, 1304, '\0').intern())) index = 15;
                break;
            case 64297602:
                if (name.equals(decode(12, 1353, '\u7273').intern())) index = 18;
                break;
            case 159734622:
                if (name.equals(decode(11, 1137, '\0').intern())) index = 0;
                break;
            case 274259832:
                if (name.equals(decode(16, 1375, '\0').intern())) index = 20;
                break;
            case 419027100:
                if (name.equals(decode(12, 1391, '\0').intern())) index = 21;
                break;
            case 433067360:
                if (name.equals(decode(11, 1293, '\u6532').intern())) index = 14;
                break;
            case 873238260:
                if (name.equals(decode(27, 1315, '\u217d').intern())) index = 16;
                break;
            case 1078581701:
                if (name.equals(decode(23, 1187, '\u37b4').intern())) index = 5;
                break;
            case 1400436715:
                if (name.equals(decode(10, 1242, '\ud23f').intern())) index = 9;
                break;
            case 1506385881:
                if (name.equals(decode(9, 1276, '\u4265').intern())) index = 12;
                break;
            case 1688656241:
                if (name.equals(decode(8, 1285, '\0').intern())) index = 13;
                break;
            case 1690844065:
                if (name.equals(decode(9, 1220, '\0').intern())) index = 7;
                break;
            case 1934044327:
                if (name.equals(decode(8, 1148, '\u3bb2').intern())) index = 1;
                break;
            case 1934044415:
                if (name.equals(decode(8, 1156, '\0').intern())) index = 2;
                break;
            case 1934044482:
                if (name.equals(decode(8, 1164, '\uae1b').intern())) index = 3;
                break;
            case 2056550671:
                if (name.equals(decode(12, 1252, '\0').intern())) index = 10;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    static Enum toAdType(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1756551599:
                if (name.equals(decode(14, 1524, '\0').intern())) index = 4;
                break;
            case -786382386:
                if (name.equals(decode(11, 1508, '\0').intern())) index = 2;
                break;
            case 2228139:
                if (name.equals(decode(4, 1504, '\0').intern())) index = 0;
                break;
            case 2627148:
                if (name.equals(decode(4, 386, '\0').intern())) index = 1;
                break;
            case 73618775:
                if (name.equals(decode(5, 1519, '\0').intern())) index = 3;
                break;
            case 81665115:
                if (name.equals(decode(5, 1538, '\ufc0e').intern())) index = 5;
                break;
            case 1456182921:
                if (name.equals(decode(19, 1543, '\ufafa').intern())) index = 6;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                return AdType.MRAID;
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    static String getAdMarkup(Placement placement) {
        return placement.getAdMarkup();
    }

    static Object getAdType(ProviderAd ad) {
        return ad.getAdType();
    }

    // Decodes a string from the embedded table with a position-dependent XOR.
    private static String decode(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
