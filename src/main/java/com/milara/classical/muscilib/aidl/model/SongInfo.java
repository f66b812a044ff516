/*
 * Carries one queue entry across a Parcel. writeToParcel writes fourteen fields, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Everything else is
 * plain getters and setters with no checks, so any string field may be null; Parcel strings allow
 * null.
 */
package com.milara.classical.muscilib.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A song of the play queue as the player and the screens share it. The fields mirror the stored
 * Music entity (PlayAlbumDb copies them one to one), plus the stream URL, which is fetched before
 * playing and not stored. Duration is in milliseconds.
 */
public class SongInfo implements Parcelable {

    private String songId;
    private String songName;
    private String songCover;
    private String songCoverSmall;
    private String songUrl;
    /**
     * In milliseconds. It is the only long field, so it alone goes through readLong and writeLong,
     * and it defaults to 0.
     */
    private long duration;
    private String albumId;
    private String albumName;
    private String albumDesc;
    private String albumLable;
    private String collectStatus;
    private String workId;
    private String workName;
    private String workDesc;

    /**
     * Leaves every string null and the duration 0; callers fill the fields through the setters.
     */
    public SongInfo() {
    }

    /**
     * Parcel values carry no names, so this read order must match writeToParcel exactly. A field
     * added in only one of the two places shifts every later field.
     */
    protected SongInfo(Parcel in) {
        songId = in.readString();
        songName = in.readString();
        songCover = in.readString();
        songCoverSmall = in.readString();
        songUrl = in.readString();
        duration = in.readLong();
        albumId = in.readString();
        albumName = in.readString();
        albumDesc = in.readString();
        albumLable = in.readString();
        collectStatus = in.readString();
        workId = in.readString();
        workName = in.readString();
        workDesc = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild SongInfo objects and arrays from a Parcel; Parcelable
     * requires this exact name.
     */
    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in);
        }

        @Override
        public SongInfo[] newArray(int size) {
            // The array slots are left null.
            return new SongInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads; the flags argument does not change what is
        // written.
        dest.writeString(songId);
        dest.writeString(songName);
        dest.writeString(songCover);
        dest.writeString(songCoverSmall);
        dest.writeString(songUrl);
        dest.writeLong(duration);
        dest.writeString(albumId);
        dest.writeString(albumName);
        dest.writeString(albumDesc);
        dest.writeString(albumLable);
        dest.writeString(collectStatus);
        dest.writeString(workId);
        dest.writeString(workName);
        dest.writeString(workDesc);
    }

    /**
     * MusicManager uses this id to ask the backend for the stream URL and saves it as the track id
     * alongside the position.
     */
    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongCover() {
        return songCover;
    }

    public void setSongCover(String songCover) {
        this.songCover = songCover;
    }

    public String getSongCoverSmall() {
        return songCoverSmall;
    }

    public void setSongCoverSmall(String songCoverSmall) {
        this.songCoverSmall = songCoverSmall;
    }

    public String getSongUrl() {
        return songUrl;
    }

    /**
     * MusicManager plays a non-empty URL set here as it is, and asks the backend for one only when
     * it is empty.
     */
    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * MusicManager.getDuration reports this value, cast to int, until the player is prepared.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumDesc() {
        return albumDesc;
    }

    public void setAlbumDesc(String albumDesc) {
        this.albumDesc = albumDesc;
    }

    public String getAlbumLable() {
        return albumLable;
    }

    public void setAlbumLable(String albumLable) {
        this.albumLable = albumLable;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }
}
