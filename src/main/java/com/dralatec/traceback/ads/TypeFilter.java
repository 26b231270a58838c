/*
 * Holds criteria for matching classes on top of what TypeSpec keeps: a target type, a count, a
 * required flag, lists of included and excluded classes, and an index. Its dispatch method takes a
 * method name, finds it by hash code and then by exact string comparison, and either loads the
 * whole state from ten positional arguments or returns one field; names it does not match go to
 * the parent. The nested Dispatcher builds one TypeFilter through calls by name and can hand back
 * that filter itself. All instances share the static counters cursor and slot, which most methods
 * advance modulo 128.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class TypeFilter extends TypeSpec {
    private static char key;
    /**
     * seed, salt and key are XORed into every character decrypt produces, so changing any of them
     * changes every method name that dispatch compares against.
     */
    private static long seed = 7957904970926879067L;
    private static int salt;
    /**
     * cursor and slot are shared across all instances and threads. Each update stores a sum modulo
     * 128, so both stay in 0..127 as long as they start non-negative.
     */
    private static int cursor = 1;
    private static int slot;
    /**
     * reset sets this to true, so a new or reset filter counts as required until told otherwise.
     */
    private boolean required;
    /**
     * reset sets this to null, not to an empty list, so readers of getExcluded or dispatch must
     * handle null.
     */
    private List<Class> excluded;
    /**
     * reset sets this to -1, which is the value a filter keeps until setIndex or a full load
     * changes it.
     */
    private int index;
    private Class type;
    private int count;
    /**
     * This is initialised here because the constructor's reset calls clear() on it. Dispatch case
     * 0 can later replace it with a list the caller passes in, and from then on reset empties that
     * caller's list.
     */
    private List<Class> included = new ArrayList<>();

    /**
     * setCount writes the private count for the nested Dispatcher and returns the value it was
     * given, so a caller can use the call as an expression.
     */
    static int setCount(TypeFilter filter, int value) {
        int step = slot + 95;
        cursor = step % 128;
        filter.count = value;
        int check = slot + 53;
        cursor = check % 128;
        if (check % 2 == 0) {
            // throws NullPointerException on this path
            ((TypeFilter) null).superHashCode();
        }
        return value;
    }

    /**
     * setExcluded stores the list reference as given, not a copy, so later changes to the caller's
     * list show through getExcluded.
     */
    static List setExcluded(TypeFilter filter, List list) {
        int step = cursor + 17;
        slot = step % 128;
        if (step % 2 == 0) {
            filter.excluded = list;
        } else {
            filter.excluded = list;
            ((TypeFilter) null).superHashCode();
        }
        return list;
    }

    /**
     * setIndex returns the stored value, the same way setCount does.
     */
    static int setIndex(TypeFilter filter, int value) {
        int step = cursor + 19;
        slot = step % 128;
        filter.index = value;
        int check = cursor + 89;
        slot = check % 128;
        if (check % 2 != 0) {
            // throws ArithmeticException on this path
            int trap = 2 / 0;
        }
        return value;
    }

    /**
     * setType stores the class for getType and for dispatch case 1 to return.
     */
    static Class setType(TypeFilter filter, Class value) {
        int step = cursor + 95;
        slot = step % 128;
        if (step % 2 != 0) {
            filter.type = value;
            ((TypeFilter) null).superHashCode();
        } else {
            filter.type = value;
        }
        int check = cursor + 119;
        slot = check % 128;
        if (check % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * includedOf returns the live list, not a copy. This lets Dispatcher append to the filter's
     * included classes directly.
     */
    static List includedOf(TypeFilter filter) {
        int step = slot + 19;
        cursor = step % 128;
        List<Class> list = filter.included;
        int check = slot + 93;
        cursor = check % 128;
        return list;
    }

    /**
     * setRequired stores the flag that isRequired and dispatch case 3 report.
     */
    static boolean setRequired(TypeFilter filter, boolean value) {
        int step = cursor + 15;
        slot = step % 128;
        if (step % 2 != 0) {
            filter.required = value;
            int trap = 22 / 0;
        } else {
            filter.required = value;
        }
        int check = cursor + 37;
        slot = check % 128;
        if (check % 2 != 0) {
            ((TypeFilter) null).superHashCode();
        }
        return value;
    }

    /**
     * The constructor runs reset, so a new filter starts from the same defaults that a reset
     * gives.
     */
    public TypeFilter() {
        reset();
    }

    /**
     * reset calls super.reset before it restores this class's own fields, so the parent's state
     * returns to its defaults as well.
     */
    @Override
    protected final void reset() {
        int step = cursor + 125;
        slot = step % 128;
        if (step % 2 != 0) {
            super.reset();
            type = null;
            count = 1;
        } else {
            super.reset();
            type = null;
            count = 0;
        }
        required = true;
        // Clearing in place, rather than assigning a new list, means a list obtained earlier from
        // getIncluded or includedOf is emptied too.
        included.clear();
        excluded = null;
        index = -1;
        int check = cursor + 21;
        slot = check % 128;
        if (check % 2 != 0) {
            int trap = 11 / 0;
        }
    }

    /**
     * getType returns the class stored by setType or by a full load, and null after reset.
     */
    public final Class getType() {
        int step = cursor + 111;
        slot = step % 128;
        Class value;
        if (step % 2 != 0) {
            value = type;
            int trap = 82 / 0;
        } else {
            value = type;
        }
        int check = cursor + 97;
        slot = check % 128;
        if (check % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * getCount reads count without any branching; only the shared counters change on the way.
     */
    public final int getCount() {
        int step = slot + 123;
        cursor = step % 128;
        int value = count;
        int check = cursor + 37;
        slot = check % 128;
        return value;
    }

    public final boolean isRequired() {
        int step = cursor + 107;
        slot = step % 128;
        boolean value;
        if (step % 2 == 0) {
            value = required;
        } else {
            value = required;
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * getIncluded returns the live list. Callers that modify it change the filter's included
     * classes.
     */
    public final List<Class> getIncluded() {
        int step = cursor + 103;
        slot = step % 128;
        List<Class> list = included;
        int check = slot + 1;
        cursor = check % 128;
        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * getExcluded returns null after reset until setExcluded or a full load assigns a list.
     */
    public final List<Class> getExcluded() {
        int step = slot + 23;
        cursor = step % 128;
        List<Class> list;
        if (step % 2 != 0) {
            list = excluded;
        } else {
            list = excluded;
            int length = ((Object[]) null).length;
        }
        return list;
    }

    public final int getIndex() {
        int step = cursor + 7;
        slot = step % 128;
        int value = index;
        int check = cursor + 103;
        slot = check % 128;
        return value;
    }

    /**
     * dispatch maps a method name to a selector in two steps. The hashCode switch narrows the
     * candidates, and equals confirms the match, because different strings can share a hash. A
     * selector left at -1 falls through to TypeSpec.dispatch.
     */
    @Override
    public final Object dispatch(String methodName, List<Object> arguments, CallContext context, Scope scope) {
        int selector = -1;

        switch (methodName.hashCode()) {
            case -1459300997:
                if (methodName.equals(decrypt(0, "", '\uee77', "", "").intern())) {
                    int step = cursor + 55;
                    slot = step % 128;
                    selector = 3;
                }
                break;
            case -1241061379:
                if (methodName.equals(decrypt(0, "", '\ud675', "", "").intern())) {
                    int step = slot + 33;
                    cursor = step % 128;
                    selector = 2;
                }
                break;
            case -1088102080:
                if (methodName.equals(decrypt(0, "", '\0', "", "").intern())) {
                    selector = 4;
                }
                break;
            case 206689723:
                if (methodName.equals(decrypt(838002310, "", '\0', "", "").intern())) {
                    selector = 0;
                }
                break;
            case 853613177:
                if (methodName.equals(decrypt(0, "", '\u07e9', "", "").intern())) {
                    int step = slot + 97;
                    cursor = step % 128;
                    selector = step % 2 == 0 ? 4 : 5;
                }
                break;
            case 1891399424:
                if (methodName.equals(decrypt(-1503237237, "", '\0', "", "").intern())) {
                    selector = 6;
                }
                break;
            case 1937715060:
                if (methodName.equals(decrypt(-531997321, "", '\uf95d', "", "").intern())) {
                    int step = cursor + 87;
                    slot = step % 128;
                    selector = step % 2 != 0 ? 0 : 1;
                }
                break;
            default:
                break;
        }

        // Selector 0 loads the full state, selectors 1 to 6 return a single field, and any other
        // value goes to the parent.
        switch (selector) {
            case 0: {
                // The ten positional arguments come in this order: type, count, required,
                // included, excluded, index, flags, excludeFlags, nullable, depth. The first six
                // set this class's fields, and the last four go to super.configure.
                Class newType = argument(arguments, 0, Class.class);
                int newCount = argument(arguments, 1, Integer.class).intValue();
                boolean newRequired = argument(arguments, 2, Boolean.class).booleanValue();
                List newIncluded = argument(arguments, 3, List.class);
                List newExcluded = argument(arguments, 4, List.class);
                int newIndex = argument(arguments, 5, Integer.class).intValue();
                int newFlags = argument(arguments, 6, Integer.class).intValue();
                int newExcludeFlags = argument(arguments, 7, Integer.class).intValue();
                boolean newNullable = argument(arguments, 8, Boolean.class).booleanValue();
                int newDepth = argument(arguments, 9, Integer.class).intValue();
                // reset runs before the assignments. It empties the old included list in place and
                // resets the parent before configure runs. Any list reference a caller got earlier
                // therefore ends up empty, even though the new list replaces it.
                reset();
                type = newType;
                count = newCount;
                required = newRequired;
                // The passed list is stored by reference, so the caller and the filter share it
                // from here on.
                included = newIncluded;
                excluded = newExcluded;
                index = newIndex;
                super.configure(newFlags, newExcludeFlags, newNullable, newDepth);
                return null;
            }
            case 1:
                return type;
            case 2:
                return count;
            case 3:
                // Selector 3 reads through isRequired, while the neighbouring cases read their
                // fields directly.
                return isRequired();
            case 4:
                // This returns the live included list, the same object that getIncluded gives.
                return included;
            case 5: {
                List<Class> list = excluded;
                int step = cursor + 43;
                slot = step % 128;
                return list;
            }
            case 6:
                return index;
            default:
                // Unknown names pass to TypeSpec.dispatch unchanged, with the same arguments,
                // context and scope.
                return super.dispatch(methodName, arguments, context, scope);
        }
    }

    // Decodes an obfuscated string from its data and key parts.
    private static String decrypt(int shift, String keyPart1, char keyMix, String keyPart2, String keyPart3) {
        // decrypt builds each output character by XORing the data character with one of mixKey's
        // first four entries, then with seed, salt and key. CharMixer.mix updates mixKey for each
        // position using shiftKey. Position i uses entry (i + 3) % 4, so i = 0 reads entry 3, i =
        // 1 reads entry 0, and i = 5 reads entry 0 again.
        int step = slot + 27;
        cursor = step % 128;
        char[] data = null;
        if (keyPart3 != null) {
            int check = slot + 63;
            cursor = check % 128;
            if (check % 2 == 0) {
                data = keyPart3.toCharArray();
                ((TypeFilter) null).superHashCode();
            } else {
                data = keyPart3.toCharArray();
            }
            int next = slot + 57;
            cursor = next % 128;
        }
        char[] keyPart2Chars = null;
        if (keyPart2 != null) {
            int check = slot + 33;
            cursor = check % 128;
            if (check % 2 == 0) {
                keyPart2Chars = keyPart2.toCharArray();
                int trap = 55 / 0;
            } else {
                keyPart2Chars = keyPart2.toCharArray();
            }
        }
        char[] keyPart1Chars = null;
        if (keyPart1 != null) {
            int check = cursor + 43;
            slot = check % 128;
            if (check % 2 != 0) {
                keyPart1Chars = keyPart1.toCharArray();
                int trap = 69 / 0;
            } else {
                keyPart1Chars = keyPart1.toCharArray();
            }
        }
        // The key arrays are cloned, so the changes below and those made by CharMixer.mix never
        // touch the arrays made from the arguments.
        char[] mixKey = keyPart2Chars.clone();
        char[] shiftKey = keyPart1Chars.clone();
        // keyMix goes only into the first mix character, and shift is added only to the third
        // shift character. Each mixKey must therefore hold at least four characters and each
        // shiftKey at least three.
        mixKey[0] = (char) (keyMix ^ mixKey[0]);
        shiftKey[2] += (char) shift;
        int len = data.length;
        char[] out = new char[len];

        for (int i = 0; i < len; i++) {
            CharMixer.mix(mixKey, shiftKey, i);
            // The long XOR result is cast to char, which keeps only its low 16 bits. The output
            // has exactly as many characters as the data.
            out[i] = (char) (int) (data[i] ^ mixKey[(i + 3) % 4] ^ seed ^ salt ^ key);
        }

        return new String(out);
    }

    /**
     * Dispatcher owns one TypeFilter, created along with it. Each setter name stores one value and
     * returns this, so calls can be chained. Selector 10 returns that same filter object, not a
     * copy, so later calls through this dispatcher keep changing a filter already handed out.
     */
    public static class Dispatcher extends TypeSpec.BaseBuilder implements BridgeHandler {
        private static int offset = 1;
        private static int state;
        /**
         * decrypt reads key[baseOffset + idx], so baseOffset plus length must stay within these
         * 184 entries. For example, the call with length 5 and base 179 reads up to entry 183, the
         * last one.
         */
        private static char[] key = new char[184];
        private static long seedM = -8932210463584611521L;
        private TypeFilter filter = new TypeFilter();

        @Override
        public final Object dispatch(String methodName, List<Object> arguments, CallContext context, Scope scope) {
            // Every selector case returns, so the loop body always finishes on its first pass.
            while (true) {
                int hashCode = methodName.hashCode();
                // depth stays -1 unless the nullable call supplies a second argument.
                int depth = -1;
                int selector = 5;
                switch (hashCode) {
                    case -2020212392:
                        if (methodName.equals(decrypt(21, 153, '\0').intern())) {
                            int step = state + 107;
                            offset = step % 128;
                            selector = step % 2 == 0 ? 94 : 8;
                            break;
                        }
                        selector = -1;
                        break;
                    case -600792781:
                        if (methodName.equals(decrypt(11, 58, '\0').intern())) {
                            selector = 3;
                            break;
                        }
                        selector = -1;
                        break;
                    case 94094958:
                        if (methodName.equals(decrypt(5, 179, '\0').intern())) {
                            selector = 10;
                            break;
                        }
                        selector = -1;
                        break;
                    case 108404047:
                        if (methodName.equals(decrypt(5, 174, '\ubbe0').intern())) {
                            int step = offset + 11;
                            state = step % 128;
                            selector = 9;
                            break;
                        }
                        selector = -1;
                        break;
                    case 132643084:
                        if (methodName.equals(decrypt(21, 37, '\0').intern())) {
                            selector = 2;
                            break;
                        }
                        selector = -1;
                        break;
                    case 200590504:
                        if (methodName.equals(decrypt(24, 69, '\0').intern())) {
                            selector = 4;
                            break;
                        }
                        selector = -1;
                        break;
                    case 387034026:
                        if (methodName.equals(decrypt(18, 135, '\u1613').intern())) {
                            selector = 7;
                            break;
                        }
                        selector = -1;
                        break;
                    case 391966482:
                        if (methodName.equals(decrypt(21, 93, '\uccc1').intern())) {
                            int step = offset + 1;
                            state = step % 128;
                            if (step % 2 != 0) {
                                selector = 2;
                            }
                            break;
                        }
                        selector = -1;
                        break;
                    case 393987200:
                        if (methodName.equals(decrypt(19, 0, '\u21ee').intern())) {
                            selector = 0;
                            break;
                        }
                        selector = -1;
                        break;
                    case 1423210564:
                        if (!methodName.equals(decrypt(21, 114, '\ud7cc').intern())) {
                            selector = -1;
                            break;
                        }
                        selector = 6;
                        break;
                    case 1773646829:
                        if (methodName.equals(decrypt(18, 19, '\0').intern())) {
                            selector = 1;
                            break;
                        }
                        selector = -1;
                        break;
                    default:
                        selector = -1;
                        break;
                }

                // Selectors 0 to 4 go through TypeFilter's static setters. Selectors 5 to 7 write
                // the parent's fields directly on the filter.
                switch (selector) {
                    case 0: {
                        Class value = argument(arguments, 0, Class.class);
                        TypeFilter.setType(filter, value);
                        return this;
                    }
                    case 1: {
                        List value = argument(arguments, 0, List.class);
                        TypeFilter.setExcluded(filter, value);
                        return this;
                    }
                    case 2: {
                        int value = argument(arguments, 0, Integer.class).intValue();
                        TypeFilter.setIndex(filter, value);
                        return this;
                    }
                    case 3: {
                        int value = argument(arguments, 0, Integer.class).intValue();
                        TypeFilter.setCount(filter, value);
                        return this;
                    }
                    case 4: {
                        boolean value = argument(arguments, 0, Boolean.class).booleanValue();
                        TypeFilter.setRequired(filter, value);
                        return this;
                    }
                    case 5: {
                        int value = argument(arguments, 0, Integer.class).intValue();
                        // Flags accumulate bits rather than replacing them. Passing 1 and then 4
                        // leaves 5 set.
                        filter.flags |= value;
                        return this;
                    }
                    case 6: {
                        int value = argument(arguments, 0, Integer.class).intValue();
                        // Exclude flags accumulate by OR in the same way, so a single call never
                        // clears a bit.
                        filter.excludeFlags |= value;
                        return this;
                    }
                    case 7: {
                        boolean value = argument(arguments, 0, Boolean.class).booleanValue();
                        // The second argument is optional. Without it the filter's depth becomes
                        // -1, replacing any earlier depth.
                        if (arguments.size() > 1) {
                            int step = offset + 23;
                            state = step % 128;
                            depth = argument(arguments, 1, Integer.class).intValue();
                        }
                        filter.nullable = value;
                        filter.depth = depth;
                        return this;
                    }
                    case 8: {
                        Class value = argument(arguments, 0, Class.class);
                        // The class is appended to the live included list with no check for
                        // duplicates, so adding the same class twice stores it twice.
                        TypeFilter.includedOf(filter).add(value);
                        return this;
                    }
                    case 9:
                        // Reset restores the held filter's defaults and empties its included list
                        // in place. The filter object itself is kept.
                        filter.reset();
                        return this;
                    case 10:
                        return filter;
                    default:
                        // Unmatched names return null here, whereas TypeFilter.dispatch hands them
                        // to its parent.
                        return null;
                }
            }
        }

        // Decodes an obfuscated string from the key table.
        private static String decrypt(int length, int baseOffset, char keyMix) {
            // decrypt writes exactly length characters. On the path that steps by one, each
            // character is key[baseOffset + idx] XORed with idx * seedM and with keyMix, keeping
            // the low 16 bits.
            int step = state + 35;
            offset = step % 128;
            char[] out = new char[length];
            int idx = 0;
            while (idx < length) {
                int check = offset + 75;
                state = check % 128;
                if (check % 2 == 0) {
                    out[idx] = (char) (int) (key[baseOffset + idx] ^ idx * seedM ^ keyMix);
                    idx++;
                    continue;
                }
                out[idx] = (char) (int) (key[baseOffset / idx] / (idx | seedM) * keyMix);
                idx += 8;
            }
            // The shared counters advance again after decoding, so the next decode starts from a
            // different counter state.
            String res = new String(out);
            int next = offset + 75;
            state = next % 128;
            return res;
        }
    }

    /**
     * superHashCode returns TypeSpec's hashCode for calls made through a TypeFilter reference.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
