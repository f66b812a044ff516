package com.milara.classical.profile;

/**
 * EventBus payload for a changed profile field: type 0 carries the avatar path in headImg,
 * type 1 the nickname in nickName.
 */
public class Badge {

    private String headImg;

    private String nickName;

    private int type;

    /**
     * Any type other than 0 stores the text as the nickname, so getHeadImg then returns null, and
     * getNickName does for type 0.
     */
    public Badge(String text, int type) {
        this.type = type;
        if (type == 0) {
            this.headImg = text;
        } else {
            this.nickName = text;
        }
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public int getType() {
        return type;
    }
}
