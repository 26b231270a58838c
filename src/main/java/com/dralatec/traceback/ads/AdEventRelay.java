package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public final class AdEventRelay extends JsBridge {
    static int callCount = 1;
    static int counter;
    private static char[] cipherChars;
    private static long cipherKey;

    // Loads the encoded character table used to decode this class's strings
    static {
        try {
            char[] chars = new char[3052];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3052);
            cipherChars = chars;
            cipherKey = 744373100845929719L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public AdEventRelay(String bridgeUrl, IAgent agent) {
        super(bridgeUrl, agent);
    }

    @Override
    public final String getUrl() {
        int i = counter + 103;
        callCount = i % 128;
        IAgent agent;
        int keyIndex;
        if (i % 2 != 0) {
            agent = getAgent();
            keyIndex = 18;
        } else {
            agent = getAgent();
            keyIndex = 101;
        }
        return agent.getFirstString(MTGConfiguration.class, decryptString(keyIndex, 1, '\u0000').intern());
    }

    @Override
    public final String getName() {
        int i = counter + 77;
        callCount = i % 128;
        String url;
        if (i % 2 == 0) {
            url = getUrl();
            boolean hasUrl;
            try {
                int i2 = 53 / 0;
                hasUrl = url != null;
            } catch (Throwable e) {
                throw e;
            }
            if (!hasUrl) {
                int i3 = counter + 55;
                callCount = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        } else {
            url = getUrl();
            if (url == null) {
                int i3 = counter + 55;
                callCount = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        }
        return url.split(decryptString(1, 0, '\u0000').intern())[1];
    }
}
