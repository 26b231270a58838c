package com.dralatec.traceback.ads;

/**
 * Remainder: the third operator of the multiplicative level.
 */
final class ModuloExpr extends BinaryExpr {
    /**
     * Decimal wins over long, and long over int: 7 % 2.5 gives 1.5, while an int divisor of 0
     * throws ArithmeticException.
     */
    ModuloExpr(Expr left, Expr right, SourceLocation location) {
        super(left, right, location);
    }

    @Override
    Object apply(Object a, Object b) {
        if (isDecimal(a, b)) {
            return number(a).doubleValue() % number(b).doubleValue();
        }
        if (isLong(a, b)) {
            return number(a).longValue() % number(b).longValue();
        }
        return number(a).intValue() % number(b).intValue();
    }
}
