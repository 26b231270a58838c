package com.dralatec.traceback.ads;

import org.json.JSONArray;

/**
 * Parses each expression of a list in a trace config; one that doesn't parse is reported and left out.
 */
final class ExpressionListConverter implements JsonUtils.ListConverter<Object> {
    @Override
    public Object convert(JSONArray array, int index) {
        // A missing entry reads as "", which still goes to the parser.
        String text = array.optString(index);
        try {
            return new ExpressionParser(String.valueOf(index), text).parseExpression(TraceTokenizer.tokenize(String.valueOf(index), text, text));
        } catch (RuntimeException e) {
            Logger.error(ExpressionListConverter.class.getSimpleName(), text, e);
            return null;
        }
    }
}
