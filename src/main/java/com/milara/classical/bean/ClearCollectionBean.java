package com.milara.classical.bean;

/**
 * The collect state of an album after a collect, un-collect or clear; 1 means collected.
 */
public class ClearCollectionBean {
    private int collectStatus;

    /**
     * Stays 0 unless set when parsed; nothing in this class writes it.
     */
    public int getCollectStatus() {
        return collectStatus;
    }
}
