/*
 * Wraps one trace definition held as JSON and exposes its parts. The constructor reads five string
 * fields at once, while settings, sections, names and scope are built on the first getter call and
 * cached in fields. The JSON keys are rebuilt by decodeChars from slices of a static character
 * table. getScope turns a map of expression strings into parsed expressions under the parent scope
 * given at construction, and findBestMatch picks a value from a prefix-keyed map for a class name.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class TraceConfig {
	
	/**
	 * Kept after construction so the lazy getters and findBestMatch can read further members
	 * later.
	 */
	private JSONObject json;
	private String name;
	private String tag;
	private String category;
	private String code;
	private String value;
	private Scope scope;
	private Scope parentScope;
	private TraceSettings settings;
	private Map<String, ListenerConfig> sections;
	private List<String> names;
	private String bestMatch;
	
	/**
	 * Multiplied by the character index in decodeChars, so each position gets its own mask.
	 */
	private final static long keyMask = -2296615782330071924L;
	/**
	 * The slices read by the decodeChars calls run back to back, and the one in findBestMatch
	 * (offset 104, length 18) ends at the last slot, 121.
	 */
	private final static char[] charTable = new char[122];


	// Decodes a string stored in the character table at the given offset.
	private static String decodeChars(int length, int offset, char key0) {
		// Requires offset + length <= 122, or indexing throws. The char cast keeps only the low 16
		// bits of the XORed long.
		char[] decoded = new char[length];
		for (int i = 0; i < length; i++) {
			decoded[i] = (char) (charTable[offset + i] ^ (i * keyMask) ^ key0);
		}
		
		return new String(decoded);
	}
	
	
	public TraceConfig(String traceJson, Scope parentScope) {
		super();
		try {
			// A malformed string throws here; the catch below logs it and leaves every field null.
			json = new JSONObject(traceJson);
			this.parentScope = parentScope;
			
			// optString yields an empty string for a missing key, so after a successful parse
			// these fields are non-null.
			name = json.optString(decodeChars(4, 0, (char) 62996).intern());
			tag = json.optString(decodeChars(11, 4, (char) 3910).intern());
			category = json.optString(decodeChars(7, 15, (char) 46987).intern());
			code = json.optString(decodeChars(6, 22, (char) 28939).intern());
			value = json.optString(decodeChars(6, 28, (char) 0).intern());
		}
		catch (Throwable ex) {
			Logger.error(name, decodeChars(31, 34, (char) 11352).intern(), ex);
		}
	}
	
	public final String getName() {
		return name;
	}
	
	public final String getTag() {
		return tag;
	}
	
	public final String getCategory() {
		return category;
	}
	
	public final String getCode() {
		return code;
	}
	
	public final String getValue() {
		return value;
	}
	
	public final TraceSettings getSettings() {
		if (settings == null) {
			settings = new TraceSettings(json.optJSONObject(decodeChars(9, 78, (char) 0).intern()));
		}
		return settings;
	}
	
	public final Map<String, ListenerConfig> getSections() {
		if (sections == null) {
			// Each member of the object becomes a ListenerConfig tagged with this trace's name and
			// the member's key.
			sections = JsonUtils.parseMap(json.optJSONObject(decodeChars(9, 87, (char) 16212).intern()),
					
					new JsonUtils.JsonConverter<ListenerConfig>() {
						
						@Override
						public final ListenerConfig convert(JSONObject sectionsJson, String sectionName) {
							return new ListenerConfig(name, sectionName, sectionsJson.optJSONObject(sectionName));
						}
					});
		}
		return sections;
	}
	
	public final List<String> getNames() {
		if (names == null) {
			names = JsonUtils.parseList(json.optJSONArray(decodeChars(8, 96, (char) 17389).intern()),
					
					new NameListConverter());
		}
		return names;
	}
	
	
	/**
	 * Each sorted key that passes the prefix test overwrites the result, so the last qualifying
	 * key wins. The result is null when the map is absent or no key qualifies.
	 */
	public final String findBestMatch(final String className) {
		// Cleared on entry, so each call recomputes the result rather than reusing the previous
		// one.
		bestMatch = null;
		if (bestMatch == null) {
			Map<String, String> valuesByPrefix = JsonUtils.jsonToMap(json.optJSONObject(decodeChars(18, 104, (char) 17624).intern()));
			if (valuesByPrefix != null) {
				Set<String> keys = valuesByPrefix.keySet();
				List<String> keyList = new ArrayList<String>(keys);
				Collections.sort(keyList, new KeyComparator());
				
				for (String key : keyList) {
					if (ClassNameUtils.commonPrefixLength(className, key) >= 0) {
						bestMatch = valuesByPrefix.get(key);
					}
				}
			}
		}
		return bestMatch;
	}
	
	
	public final Scope getScope() {
		if (scope == null) {
			// A value that fails to tokenize or parse is logged with its key and raw text and maps
			// to null.
			JsonUtils.JsonConverter<Object> expressionConverter = new JsonUtils.JsonConverter<Object>() {
				private static final char KEY_0 = '\u0090';
				private static final char KEY_1 = '\ub1ab';
				private static final char KEY_2 = '\ubf75';
				private static final char KEY_3 = '\uf70c';

				@Override
				public final Object convert(JSONObject json, String key) {
					Expr expr = null;
					try {
						String exprName = name;
						String exprStr = json.optString(key);
						expr = new ExpressionParser(exprName, exprStr).parseExpression(
								TraceTokenizer.tokenize(exprName, exprStr, exprStr));
					}
					catch (Throwable ex) {
						Logger.error(name, decodeString("\0\0").intern() + key + decodeString("\0\0").intern() + json.optString(key), ex);
						return null;
					}
					return expr;
				}

				// Deciphers the string two characters at a time; the first decoded character holds the length.
				private String decodeString(String encoded) {
					char[] input = encoded != null ? encoded.toCharArray() : null;
					char[] output = new char[input.length];
					char[] block = new char[2];
					for (int i = 0; i < input.length; i += 2) {
						block[0] = input[i];
						block[1] = input[i + 1];
						PairCipher.decode(block, KEY_0, KEY_1, KEY_2, KEY_3);
						output[i] = block[0];
						output[i + 1] = block[1];
					}
					char length = output[0];
					return new String(output, 1, length);
				}
			};
			scope = new Scope(JsonUtils.parseMap(json.optJSONObject(decodeChars(6, 65, (char) 21690).intern()), expressionConverter), parentScope, true);
			// Entries are attached after the Scope exists, from a separate JSON array.
			scope.setEntries(JsonUtils.parseList(json.optJSONArray(decodeChars(7, 71, (char) 0).intern()), new ExpressionListConverter()));
		}
		return scope;
	}
	
}
