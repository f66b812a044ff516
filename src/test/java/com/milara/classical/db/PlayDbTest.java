package com.milara.classical.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.milara.classical.MyApp;
import com.milara.classical.TestHost;
import com.milara.classical.bean.Album;
import com.milara.classical.bean.PlayHistoryItem;
import com.milara.classical.bean.PlayTrackItem;
import com.milara.classical.bean.PlayingSongInfo;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.muscilib.aidl.model.SongInfo;
import com.milara.classical.muscilib.utils.PlayDataProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The play queue, play history and the current track, stored and read as the screens and the player do. */
@RunWith(RobolectricTestRunner.class)
public class PlayDbTest {
    private ApiService api;

    @Before
    public void setUp() {
        TestHost.startBackend();
        api = ApiClient.createService(ApiService.class);
    }

    private Album album(String id) {
        // This blocks the test thread until the backend answers.
        return api.getAlbumDetail(null, id).blockingFirst().getData();
    }

    private static List<String> trackIds(List<PlayTrackItem> tracks) {
        List<String> ids = new ArrayList<>();
        for (PlayTrackItem track : tracks) ids.add(track.trackID);
        return ids;
    }

    /** Album detail "play all" writes the queue; the restore reads it back and the player popup reads a work's tracks. */
    @Test
    public void queueOfAnAlbumIsReadBackWhole() {
        Album album = album("A01");
        List<SongInfo> songs = PlayDataProcess.processAlbum(album);
        PlayAlbumDb.saveAlbum(album);
        PlayAlbumDb.saveMusic(songs);

        // Every SongInfo field comes back, in queue order (collectStatus too: slip S8).
        assertEquals(new Gson().toJson(songs), new Gson().toJson(PlayAlbumDb.getAllSongs()));

        // getTracks takes the album id and a work id; the work id is the album id plus -W and the
        // 1-based work number.
        List<PlayTrackItem> tracks = PlayAlbumDb.getTracks("A01", "A01-W2");
        assertEquals(List.of("A01-W2-T1", "A01-W2-T2", "A01-W2-T3"), trackIds(tracks));
        assertEquals("II. Allegretto", tracks.get(1).trackTitle);
        assertEquals(599_000, tracks.get(1).duration);
        // Persons keep their order: index 2 is the third person of the second track.
        assertEquals(album.getWorks().get(1).getTracks().get(1).getPersons().get(2).getFullName(),
                tracks.get(1).persons.get(2).fullName);
        // An unknown work gives null, not an empty list.
        assertNull(PlayAlbumDb.getTracks("A01", "A01-W9"));
    }

    /** History "play all" (several albums) replaces the queue saved before: nothing of the old album is left. */
    @Test
    public void savingAnotherQueueReplacesTheOldOne() {
        Album first = album("A01");
        PlayAlbumDb.saveAlbum(first);
        PlayAlbumDb.saveMusic(PlayDataProcess.processAlbum(first));

        // Both albums come in one request, their ids joined by a comma.
        List<Album> albums = api.getUserPlayList("A02,A03").blockingFirst().getData();
        List<SongInfo> songs = PlayDataProcess.processAlbum(albums);
        PlayAlbumDb.saveAlbums(albums);
        PlayAlbumDb.saveMusic(songs);

        // Nothing of A01 is left, neither its tracks nor its album row, and only the two new
        // albums remain.
        assertNull(PlayAlbumDb.getTracks("A01", "A01-W1"));
        assertEquals(2, PlayAlbumDb.getAllAlbums().size());
        assertEquals(new Gson().toJson(songs), new Gson().toJson(PlayAlbumDb.getAllSongs()));
        assertEquals("A03-W2-T1", PlayAlbumDb.getTracks("A03", "A03-W2").get(0).trackID);
        // The queue keeps the order of the ids asked for, so A02's first track leads.
        assertEquals("A02-W1-T1", PlayAlbumDb.getAllSongs().get(0).getSongId());
    }

    /** The player adds the album of each started track; the history screen lists, removes one, and clears. */
    @Test
    public void historyKeepsOneEntryPerAlbum() {
        // A01's songs come before A02's. The checks below need A01 to have between two and five
        // tracks, so that songs 0 and 1 are A01's and song 5 is A02's.
        List<SongInfo> songs = PlayDataProcess.processAlbum(List.of(album("A01"), album("A02")));
        PlayHistoryDb.addSong(songs.get(0));
        PlayHistoryDb.addSong(songs.get(5));
        // A01 is played again after A02, so its entry moves behind A02.
        PlayHistoryDb.addSong(songs.get(1));

        List<PlayHistoryItem> history = PlayHistoryDb.getHistory();
        assertEquals(2, history.size());
        // An album played again loses its old entry and is stored anew, after the others.
        assertEquals("A02", history.get(0).albumID);
        assertEquals("A01", history.get(1).albumID);
        assertEquals(songs.get(1).getAlbumName(), history.get(1).albumName);
        assertEquals(songs.get(1).getSongCover(), history.get(1).albumCover);
        assertEquals("PL-0101", history.get(1).labelID);

        PlayHistoryDb.removeItem(history.get(0));
        assertEquals("A01", PlayHistoryDb.getHistory().get(0).albumID);
        assertEquals(1, PlayHistoryDb.getHistory().size());

        // Clearing the history leaves the queue alone.
        PlayAlbumDb.saveMusic(songs);
        // The queue is saved first, so the check below shows that clearing the history leaves it
        // whole.
        PlayHistoryDb.clearHistory();
        assertTrue(PlayHistoryDb.getHistory().isEmpty());
        assertEquals(songs.size(), PlayAlbumDb.getAllSongs().size());
    }

    /** The player saves the track and position as it goes; one row, updated in place, is what the restore finds. */
    @Test
    public void currentTrackIsUpdatedInPlace() {
        assertNull(PlayingSongDb.getCurrent());
        // Three saves: the same track twice, then another track. Each save replaces the single
        // row.
        for (String[] step : new String[][] {{"A01-W1-T1", "0"}, {"A01-W1-T1", "1000"}, {"A01-W2-T2", "2500"}}) {
            PlayingSongInfo info = new PlayingSongInfo();
            info.trackId = step[0];
            info.progress = Integer.parseInt(step[1]);
            PlayingSongDb.saveProgress(info);
        }

        PlayingSongInfo current = PlayingSongDb.getCurrent();
        assertEquals("A01-W2-T2", current.trackId);
        assertEquals(2500, current.progress);
        // Exactly one row exists, so the restore has only one entry to read.
        assertEquals(1, MyApp.getBoxStore().boxFor(PlayingSongInfo.class).getAll().size());
    }
}
