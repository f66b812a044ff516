/*
 * Flattens server albums into SongInfo entries for a play queue, copying album-level fields
 * (covers, id, name, description, label, collect status) and work-level fields onto every track.
 * The list overload joins the per-album lists in input order, so queue position follows album,
 * then work, then track. No state is kept between calls, and each call builds new lists.
 */
package com.milara.classical.muscilib.utils;

import com.milara.classical.bean.Album;
import com.milara.classical.bean.AlbumBasic;
import com.milara.classical.bean.Track;
import com.milara.classical.bean.Work;
import com.milara.classical.common.utils.TimeUtils;
import com.milara.classical.muscilib.aidl.model.SongInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns albums into a play queue: album by album, work by work, track by track, the same order
 * PlayAlbumDb stores and the player's track list shows.
 */
public class PlayDataProcess {

    private PlayDataProcess() {
    }

    /**
     * For two albums with 3 and 2 tracks the result has 5 songs, and the first album's 3 come
     * first.
     */
    public static List<SongInfo> processAlbum(List<Album> albums) {
        List<SongInfo> songs = new ArrayList<>();
        for (Album album : albums) {
            songs.addAll(processAlbum(album));
        }
        return songs;
    }

    /**
     * An album with no works, or only works without tracks, yields an empty list. The album basic
     * is read once and reused for every track of every work.
     */
    public static List<SongInfo> processAlbum(Album album) {
        List<SongInfo> songs = new ArrayList<>();
        AlbumBasic basic = album.getAblum();
        for (Work work : album.getWorks()) {
            for (Track track : work.getTracks()) {
                SongInfo song = new SongInfo();
                song.setSongId(track.getTrackID());
                song.setSongName(track.getTrackTitle());
                // The timing text of the track is turned into a numeric duration by TimeUtils
                // before it is stored.
                song.setDuration(TimeUtils.parseDuration(track.getTiming()));
                song.setSongCover(basic.getCatalogueImg());
                song.setSongCoverSmall(basic.getSmallCatalogueImg());
                song.setAlbumId(basic.getCatalogueID());
                song.setAlbumName(basic.getCatalogueName());
                song.setAlbumDesc(basic.getCatalogueDesc());
                song.setAlbumLable(basic.getCatLabelID());
                song.setCollectStatus(basic.getCollectStatus());
                song.setWorkId(work.getWorkID());
                song.setWorkName(work.getWorkName());
                song.setWorkDesc(work.getWorkDesc());
                songs.add(song);
            }
        }
        return songs;
    }
}
