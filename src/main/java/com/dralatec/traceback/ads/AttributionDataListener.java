/*
 * Receives attribution results from the Singular SDK and turns the JSON result into a map with
 * JsonUtils. It hands that map, with the stored owner and callback, to
 * SingularAttribution.sendAttribution, which queues an AttributionSender for delivery. Any
 * throwable on that path is caught in handle and passed to ErrorReporter with two decoded labels,
 * so nothing propagates back into the SDK's handler call.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionDataListener
        implements AttributionDataHandler {
    private SingularAttribution owner;
    private AttributionCallback callback;


    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;

    private static char keyCharA = '\u01b4';
    private static char keyCharB = '\u4f55';
    private static char keyCharC = '\u09a7';
    private static char keyCharD = '\u7683';


	/**
	 * Decodes the input two chars per pass through PairCipher.decode with the four key chars, so
	 * the input length must be even. For example, if the first decoded char has value 3, the
	 * result is decoded chars 1 to 3.
	 */
	private static String decodeLabel(String label) {
		char[] labelChars = null;
		if (label != null) {
			int step = decodeCounterB + 21;
			decodeCounterA = step % 128;
			labelChars = label.toCharArray();
		}
		char[] resultChars = new char[labelChars.length];
		char[] pair = new char[2];

		for (int i = 0; i < labelChars.length; i += 2) {
			pair[0] = labelChars[i];
			pair[1] = labelChars[i + 1];
			PairCipher.decode(pair, keyCharB, keyCharC, keyCharD, keyCharA);
			resultChars[i] = pair[0];
			resultChars[i + 1] = pair[1];
		}

		// the first decoded char holds the length
		int n = resultChars[0];
		String decoded = new String(resultChars, 1, n);
		int step = decodeCounterA + 55;
		decodeCounterB = step % 128;
		return decoded;
	}

    AttributionDataListener(SingularAttribution owner, AttributionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Both branches forward the same converted map, so the counter arithmetic around them does not
     * change what reaches sendAttribution.
     */
    public final void handle(JSONObject result) {
        int step = decodeCounterB + 65;
        decodeCounterA = step % 128;

        try {
            if (step % 2 == 0) {
                SingularAttribution.sendAttribution(this.owner, JsonUtils.jsonToMap(result), this.callback);
            } else {
                SingularAttribution.sendAttribution(this.owner, JsonUtils.jsonToMap(result), this.callback);

                // throws NullPointerException on an odd step
                int length = ((Object[]) null).length;
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeLabel("\0\0").intern(), decodeLabel("\0\0").intern(), e);
            return;
        }

        int nextStep = decodeCounterA + 101;
        decodeCounterB = nextStep % 128;

    }
}
