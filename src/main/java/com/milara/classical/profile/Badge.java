package com.milara.classical.profile;

/**
 * EventBus payload for a changed profile field: level 0 carries the avatar path in title,
 * level 1 the nickname in label.
 */
public class Badge {

    private String title;

    private String label;

    private int level;

    public Badge(String text, int level) {
        this.level = level;
        if (level == 0) {
            this.title = text;
        } else {
            this.label = text;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }
}
