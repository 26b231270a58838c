// Stand-in for the MoPub SDK's impression data: its JSON form.
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    private final JSONObject jsonRepresentation;

    public ImpressionData(JSONObject jsonRepresentation) {
        this.jsonRepresentation = jsonRepresentation;
    }

    public JSONObject getJsonRepresentation() {
        return jsonRepresentation;
    }
}
