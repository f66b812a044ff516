/*
 * Stores the play queue in ObjectBox through static boxes taken from the application's store when
 * the class loads. saveAlbum and saveAlbums first run clearAll, which empties the album, person
 * and music boxes. They then turn each Album into a PlayAlbumItem holding works, tracks and track
 * persons. The album's composers and artists go into a separate PlayPersonItem that points back to
 * the album item; it is put during the conversion, before the album item itself. saveMusic
 * replaces only the music box with Music rows copied from SongInfo, getAllSongs copies them back,
 * and the getters look rows up by album or track id.
 */
package com.milara.classical.db;

import android.text.TextUtils;

import com.milara.classical.MyApp;
import com.milara.classical.bean.Album;
import com.milara.classical.bean.AlbumBasic;
import com.milara.classical.bean.Artist;
import com.milara.classical.bean.Author;
import com.milara.classical.bean.Composer;
import com.milara.classical.bean.Music;
import com.milara.classical.bean.Music_;
import com.milara.classical.bean.PersonOfAlbum;
import com.milara.classical.bean.PlayAlbumItem;
import com.milara.classical.bean.PlayAlbumItem_;
import com.milara.classical.bean.PlayPersonItem;
import com.milara.classical.bean.PlayTrackItem;
import com.milara.classical.bean.PlayWorkItem;
import com.milara.classical.bean.Track;
import com.milara.classical.bean.TrackPerson;
import com.milara.classical.bean.Work;
import com.milara.classical.common.utils.TimeUtils;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.muscilib.aidl.model.SongInfo;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;

import org.jetbrains.annotations.NotNull;

public class PlayAlbumDb {

    private static Box<PlayAlbumItem> albumBox = MyApp.getBoxStore().boxFor
            (PlayAlbumItem.class);
    private static Box<PlayPersonItem> personBox = MyApp.getBoxStore().boxFor
            (PlayPersonItem.class);
    private static Box<Music> musicBox = MyApp.getBoxStore().boxFor
            (Music.class);

    private PlayAlbumDb() {

    }

    public static void saveAlbum(@NotNull Album album) {
        if (null == albumBox) {
            return;
        }
        // clearAll also empties the music box, so songs saved earlier with saveMusic are lost. To
        // keep both, save the songs after the album.
        clearAll();
        PlayAlbumItem item = toPlayAlbumItem(album);
        albumBox.put(item);
        LogUtils.e("将播放的专辑保存到了数据库，专辑id = " + item.albumID);
    }

    public static void saveAlbums(@NotNull List<Album> list) {
        if (null == albumBox) {
            return;
        }
        clearAll();
        List<PlayAlbumItem> albums = new ArrayList<>();
        // Collects ids only for the log line. For ids A and B it builds "A, B", skipping the
        // separator after the last item. An empty list still clears everything and logs an empty
        // id string.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            PlayAlbumItem item = toPlayAlbumItem(list.get(i));
            albums.add(item);
            buffer.append(item.albumID);
            if (i != list.size() - 1) {
                buffer.append(", ");
            }
        }
        albumBox.put(albums);
        LogUtils.e("将播放的专辑保存到了数据库，专辑id = " + buffer.toString());
    }

    /**
     * Each conversion also writes one PlayPersonItem to the person box, so calling this has a
     * database side effect even before the album item is put.
     */
    private static PlayAlbumItem toPlayAlbumItem(Album album) {
        PlayAlbumItem item = new PlayAlbumItem();
        fillAlbumBasic(item, album.getAblum());
        fillWorks(item, album.getWorks());
        fillPersons(item, album.getPersons());
        return item;
    }

    private static void fillAlbumBasic(PlayAlbumItem item, AlbumBasic basic) {
        item.albumID = basic.getCatalogueID();
        item.albumName = basic.getCatalogueName();
        item.albumDesc = basic.getCatalogueDesc();
        item.albumCover = basic.getCatalogueImg();
        item.albumCoverSmall = basic.getSmallCatalogueImg();
        item.labelID = basic.getCatLabelID();
        item.collectStatus = basic.getCollectStatus();
    }

    private static void fillWorks(PlayAlbumItem item, List<Work> list) {
        for (int i = 0; i < list.size(); i++) {
            Work work = list.get(i);
            PlayWorkItem workItem = new PlayWorkItem();
            workItem.workID = work.getWorkID();
            workItem.workName = work.getWorkName();
            workItem.workDesc = work.getWorkDesc();
            fillTracks(workItem, work.getTracks());
            item.works.add(workItem);
        }
    }

    private static void fillTracks(PlayWorkItem item, List<Track> list) {
        for (int i = 0; i < list.size(); i++) {
            Track track = list.get(i);
            PlayTrackItem trackItem = new PlayTrackItem();
            trackItem.trackID = track.getTrackID();
            trackItem.trackTitle = track.getTrackTitle();
            trackItem.duration = TimeUtils.parseDuration(track.getTiming());
            List<Author> authorList = track.getPersons();
            // Every person credited on the track is copied with its type. Each track therefore
            // keeps its own person list, apart from the album-level composers and artists.
            for (int j = 0; j < authorList.size(); j++) {
                Author author = authorList.get(j);
                TrackPerson person = new TrackPerson();
                person.personID = author.getPersonID();
                person.fullName = author.getFullName();
                person.personType = author.getPersonType();
                trackItem.persons.add(person);
            }
            item.tracks.add(trackItem);
        }
    }

    /**
     * Composers and artists are kept as separate typed lists, although both come from Author
     * objects. Only the id and full name are copied, not the person type.
     */
    private static void fillPersons(PlayAlbumItem item, PersonOfAlbum personsOfAlbum) {
        PlayPersonItem personItem = new PlayPersonItem();
        List<Author> composers = personsOfAlbum.getComposers();
        for (int i = 0; i < composers.size(); i++) {
            Author composer = composers.get(i);
            Composer person = new Composer();
            person.personID = composer.getPersonID();
            person.fullName = composer.getFullName();
            personItem.composers.add(person);
        }
        List<Author> artists = personsOfAlbum.getArtists();
        for (int j = 0; j < artists.size(); j++) {
            Author artist = artists.get(j);
            Artist person = new Artist();
            person.personID = artist.getPersonID();
            person.fullName = artist.getFullName();
            personItem.artists.add(person);
        }
        // The back-link is set just before the put, while the album item has not yet been put by
        // the caller.
        personItem.album.setTarget(item);
        personBox.put(personItem);
    }

    /**
     * Returns null, not an empty list, when the box is missing.
     */
    public static List<PlayAlbumItem> getAllAlbums() {
        if (null != albumBox) {
            return albumBox.getAll();
        }
        return null;
    }

    public static void clearAll() {
        if (null != albumBox) {
            albumBox.removeAll();
        }
        if (null != personBox) {
            personBox.removeAll();
        }
        if (null != musicBox) {
            musicBox.removeAll();
        }
    }

    /**
     * Replaces the whole music box, so the stored songs mirror the last list passed in. Album and
     * person rows are left alone.
     */
    public static void saveMusic(List<SongInfo> list) {
        if (null != musicBox) {
            musicBox.removeAll();
            List<Music> musics = toMusicList(list);
            musicBox.put(musics);
        }
    }

    public static List<SongInfo> getAllSongs() {
        if (null != musicBox) {
            return toSongInfoList(musicBox.getAll());
        }
        return null;
    }

    /**
     * Returns the ObjectBox id of the row for a track id, or 0 when nothing matches. ObjectBox
     * does not give a stored object id 0, so 0 means not found. findUnique throws if two rows
     * share the track id.
     */
    public static long getMusicId(String trackId) {
        if (null != musicBox) {
            Music item = musicBox.query()
                    .equal(Music_.trackId, trackId)
                    .build()
                    .findUnique();
            if (null != item) {
                return item.id;
            }
        }
        return 0;
    }

    /**
     * Copies field by field: songId becomes trackId, songName becomes trackName, and songCover
     * becomes cover. No row id is set here.
     */
    public static List<Music> toMusicList(List<SongInfo> songList) {
        List<Music> musics = new ArrayList<>();
        for (int i = 0; i < songList.size(); i++) {
            Music music = new Music();
            SongInfo songInfo = songList.get(i);
            music.albumDesc = songInfo.getAlbumDesc();
            music.albumId = songInfo.getAlbumId();
            music.albumLable = songInfo.getAlbumLable();
            music.albumName = songInfo.getAlbumName();
            music.collectStatus = songInfo.getCollectStatus();
            music.cover = songInfo.getSongCover();
            music.coverSmall = songInfo.getSongCoverSmall();
            music.duration = songInfo.getDuration();
            music.trackId = songInfo.getSongId();
            music.trackName = songInfo.getSongName();
            music.workId = songInfo.getWorkId();
            music.workName = songInfo.getWorkName();
            music.workDesc = songInfo.getWorkDesc();
            musics.add(music);
        }
        return musics;
    }

    /**
     * Inverse of toMusicList over the same thirteen fields, so a song passed through both keeps
     * those values. Music.id is not carried into SongInfo.
     */
    public static List<SongInfo> toSongInfoList(List<Music> musics) {
        List<SongInfo> songList = new ArrayList<>();
        for (int i = 0; i < musics.size(); i++) {
            Music music = musics.get(i);
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(music.trackId);
            songInfo.setSongName(music.trackName);
            songInfo.setSongCover(music.cover);
            songInfo.setSongCoverSmall(music.coverSmall);
            songInfo.setDuration(music.duration);
            songInfo.setAlbumId(music.albumId);
            songInfo.setAlbumName(music.albumName);
            songInfo.setAlbumDesc(music.albumDesc);
            songInfo.setAlbumLable(music.albumLable);
            songInfo.setCollectStatus(music.collectStatus);
            songInfo.setWorkId(music.workId);
            songInfo.setWorkName(music.workName);
            songInfo.setWorkDesc(music.workDesc);
            songList.add(songInfo);
        }
        return songList;
    }

    /**
     * Returns the single album row with that id, or null when none exists. findUnique throws if
     * more than one row matches.
     */
    public static PlayAlbumItem getAlbumById(String albumId) {
        if (null != albumBox) {
            PlayAlbumItem album = albumBox.query()
                    .equal(PlayAlbumItem_.albumID, albumId)
                    .build()
                    .findUnique();
            if (null != album) {
                return album;
            }
        }
        return null;
    }

    /**
     * Returns the track list held by the loaded work object, or null when the album or the work is
     * missing. The first matching work wins. TextUtils.equals treats two nulls as equal, so a null
     * workId matches a work whose workID is null.
     */
    public static List<PlayTrackItem> getTracks(String albumId, String workId) {
        PlayAlbumItem album = getAlbumById(albumId);
        if (null != album) {
            List<PlayWorkItem> works = album.works;
            for (PlayWorkItem workItem : works) {
                if (TextUtils.equals(workId, workItem.workID)) {
                    return workItem.tracks;
                }
            }
        }
        return null;
    }
}
