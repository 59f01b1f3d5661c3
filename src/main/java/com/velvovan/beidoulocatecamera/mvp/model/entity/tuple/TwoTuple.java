/*
 * Holds two values of any types in public final fields fixed at construction.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.tuple;

/**
 * 两个元素的元组
 */
public class TwoTuple<A, B> {

    public final A mA;
    public final B mB;

    public TwoTuple(A a, B b) {
        mA = a;
        mB = b;
    }
}
