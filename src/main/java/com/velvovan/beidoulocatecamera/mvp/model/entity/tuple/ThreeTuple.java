/*
 * Holds three typed values in final fields; the first two also go to TwoTuple, whose same-named
 * fields these hide.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.tuple;

/**
 * 三个元素的元组
 */
public class ThreeTuple<A, B, C> extends TwoTuple<A, B> {

    public final A mA;
    public final B mB;
    public final C mC;

    public ThreeTuple(A a, B b, C c) {
        super(a, b);
        mA = a;
        mB = b;
        mC = c;
    }
}
