package com.milara.classical.profile;

/**
 * EventBus payload with the WeChat Pay result code: 0 success, -1 error, -2 cancelled.
 */
public class CountHolder {

    private int count;

    /**
     * The code is stored as given, with no range check.
     */
    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
