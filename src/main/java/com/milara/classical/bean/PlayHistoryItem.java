/*
 * Stored entity with a store-assigned long id, five String fields and no links to other entities.
 */
package com.milara.classical.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class PlayHistoryItem {

    @Id
    public long id;
    public String albumID;
    public String albumName;
    public String albumDesc;
    public String albumCover;
    public String labelID;
}
