/*
 * Drives the screens for each file kind (images, videos, audio, zip, documents) over files written
 * with StorageActivityTest's helpers, plus the image viewer and video player those lists open.
 * Lists and viewers share static state in Constant. That state covers the scanned image list, the
 * isOpenImage flag, and displayImageList and displayVideoList, which the viewers read together
 * with the pos extra that sets their start index. Scans finish off the main thread, so checks wait
 * through waitUntil for the progress bar to hide or the scan service to stop itself. RxBus events
 * are gathered in events and unsubscribed after each test.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import static com.norvilin.file2.manager.explorer.App.activity.StorageActivityTest.createFile;
import static com.norvilin.file2.manager.explorer.App.activity.StorageActivityTest.names;
import static com.norvilin.file2.manager.explorer.App.activity.StorageActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.event.DisplayDeleteEvent;
import com.norvilin.file2.manager.explorer.event.ImageDeleteEvent;
import com.norvilin.file2.manager.explorer.model.PhotoData;
import com.norvilin.file2.manager.explorer.service.ImageDataService;
import com.norvilin.file2.manager.explorer.utils.Constant;
import com.norvilin.file2.manager.explorer.utils.RxBus;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FileKindScreensTest {
    /**
     * Events delivered through subscribe, in the order they were posted, for the test body to
     * assert on.
     */
    final ArrayList<Object> events = new ArrayList<>();

    @After
    public void tearDown() {
        // The RxBus instance outlives the test, so this test's subscriptions are dropped here.
        RxBus.getInstance().unSubscribe(this);
    }

    @Test
    public void eachListFindsOnlyItsKindAndOpensTheTappedFile() throws IOException {
        File older = createFile("DCIM/old.jpg");
        // Backdates old.jpg by three days (3 × 24 × 3600 × 1000 = 259,200,000 ms) so it falls on a
        // different day from new.png and gets its own header.
        older.setLastModified(older.lastModified() - 3 * 24 * 3600 * 1000L);
        createFile("Pictures/new.png");
        // The .thumbnails file and the video, audio, zip and pdf files must not reach the image
        // list.
        createFile(".thumbnails/hidden.jpg");
        createFile("Movies/a.mp4");
        createFile("Music/a.mp3");
        createFile("Download/a.zip");
        createFile("Download/a.pdf");
        // An empty list leaves the screen nothing earlier to show, so it scans.
        Constant.imageList = new ArrayList<>();

        ImageActivity images = Robolectric.buildActivity(ImageActivity.class).setup().get();
        waitUntil(() -> images.binding.progressBar.getVisibility() == View.GONE);
        assertTrue(Constant.isOpenImage);
        // Newest first, one header for each day
        assertEquals(Arrays.asList("new.png", "old.jpg"), Arrays.asList(images.imageList.get(0).getFileName(), images.imageList.get(1).getFileName()));
        // Two days with one image each give four rows: header, new.png, header, old.jpg, with the
        // headers at 0 and 2.
        assertEquals(4, images.rows.size());
        assertTrue(images.rows.get(0) instanceof String && images.rows.get(2) instanceof String);
        // Lays the list out at 480 by 2000 pixels so all four rows are attached as children before
        // the tap.
        images.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        images.binding.recyclerView.layout(0, 0, 480, 2000);
        // Child 3 is the old.jpg row; its pos is 1, its index in the header-free display list.
        images.binding.recyclerView.getChildAt(3).performClick();
        Intent intent = shadowOf(images).getNextStartedActivity();
        assertEquals(DisplayImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));
        assertEquals(older.getPath(), Constant.displayImageList.get(1).getFilePath());

        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // Each list is read once its scan is done, and only the file of that screen's kind
        // appears.
        assertEquals(Arrays.asList("a.mp4"), loaded(videos));
        StorageActivityTest.row(videos.binding.recyclerView, "a.mp4").performClick();
        intent = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("pos", -1));
        assertEquals("a.mp4", Constant.displayVideoList.get(0).getFileName());

        // loaded takes a VideoActivity, so AudioActivity and ZipActivity compile here only as
        // subclasses of it.
        assertEquals(Arrays.asList("a.mp3"), loaded(Robolectric.buildActivity(AudioActivity.class).setup().get()));
        assertEquals(Arrays.asList("a.zip"), loaded(Robolectric.buildActivity(ZipActivity.class).setup().get()));
    }

    @Test
    public void anOpenImageScreenShowsTheListOfTheWalkItWasOpenedWith() throws IOException {
        File older = createFile("DCIM/old.jpg");
        // old.jpg is made a minute older than new.jpg, so newest-first order puts new.jpg first
        // after the walk.
        older.setLastModified(older.lastModified() - 60_000);
        PhotoData stale = new PhotoData();
        stale.setFilePath(older.getPath());
        Constant.imageList = new ArrayList<>(Collections.singletonList(stale));
        File photo = createFile("DCIM/new.jpg");
        ActivityController<ImageActivity> controller = Robolectric.buildActivity(ImageActivity.class).setup();
        // A non-empty imageList already in Constant is shown as it is on open; new.jpg exists on
        // disk, but only the walk below adds it.
        assertEquals(Collections.singletonList(stale), controller.get().imageList);
        // Flags 0 and start id 1; the walk ends by stopping itself, which waitUntil watches for.
        ServiceController<ImageDataService> walk = Robolectric.buildService(ImageDataService.class).create().startCommand(0, 1);
        waitUntil(() -> shadowOf(walk.get()).isStoppedBySelf());
        assertEquals(Arrays.asList(photo.getPath(), older.getPath()), Arrays.asList(controller.get().imageList.get(0).getFilePath(),
                controller.get().imageList.get(1).getFilePath()));
        // The walk's result must also reach the open screen's rows, not just its imageList.
        assertTrue(controller.get().rows.contains(controller.get().imageList.get(0)));
        controller.destroy();
    }

    @Test
    public void documentTabsListTheirExtensions() throws IOException {
        // Seven document files plus h.jpg, which no tab may list.
        for (String name : new String[]{"a.pdf", "b.doc", "c.docx", "d.xlsx", "e.pptx", "f.txt", "g.xml", "h.jpg"}) {
            createFile("Documents/" + name);
        }
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        // Tab 0 lists every document; each other tab lists one kind, with .doc and .docx sharing a
        // tab.
        String[][] expected = {{"a.pdf", "b.doc", "c.docx", "d.xlsx", "e.pptx", "f.txt", "g.xml"}, {"a.pdf"},
                {"b.doc", "c.docx"}, {"d.xlsx"}, {"e.pptx"}, {"f.txt"}, {"g.xml"}};
        assertEquals(expected.length, activity.binding.tabLayout.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            // Switches without smooth scrolling; instantiateItem then returns the page the adapter
            // holds at that position, and its scan is awaited.
            activity.binding.viewpager.setCurrentItem(i, false);
            DocumentActivity.DocumentFragment page = (DocumentActivity.DocumentFragment)
                    activity.binding.viewpager.getAdapter().instantiateItem(activity.binding.viewpager, i);
            waitUntil(() -> page.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
            ArrayList<String> found = names(page.fileList);
            // Sorted because only the set of names is checked, not the order the scan found them
            // in.
            Collections.sort(found);
            assertEquals(Arrays.asList(expected[i]), found);
        }
    }

    @Test
    public void viewerPagesFromPosAndDeleteRemovesTheFileAndPostsItsEvents() throws IOException {
        ArrayList<PhotoData> list = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            PhotoData data = new PhotoData();
            data.setFileName(name);
            data.setFilePath(createFile("DCIM/" + name).getPath());
            list.add(data);
        }
        // The viewer takes its list from Constant.displayImageList and its start index from the
        // pos extra.
        Constant.displayImageList = list;
        subscribe(DisplayDeleteEvent.class);
        subscribe(ImageDeleteEvent.class);
        DisplayImageActivity activity = Robolectric.buildActivity(DisplayImageActivity.class,
                new Intent().putExtra("pos", 1)).setup().get();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals("b.jpg", activity.binding.txtHeaderTitle.getText().toString());
        assertEquals(View.GONE, activity.binding.loutEdit.getVisibility());
        activity.binding.loutFav.performClick();
        // Favouriting the shown item stores exactly its path in the favourite list.
        assertEquals(Arrays.asList(list.get(1).getFilePath()), StorageUtils.getFavouriteList(activity));

        File b = new File(list.get(1).getFilePath());
        activity.binding.loutDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two events follow the delete: the display delete first, then the image delete.
        waitUntil(() -> events.size() == 2);
        assertFalse(b.exists());
        assertEquals(Arrays.asList(b.getPath()), ((DisplayDeleteEvent) events.get(0)).getDeleteList());
        assertEquals(b.getPath(), ((ImageDeleteEvent) events.get(1)).getDeletePath());
        // The deleted entry is removed from the shared list itself, leaving 2, and the viewer
        // shows c.jpg, which now sits at index 1.
        assertEquals(2, list.size());
        assertEquals("c.jpg", activity.binding.txtHeaderTitle.getText().toString());
    }

    @Test
    public void playerPlaysTheFileAtPosThenTheNext() throws IOException {
        ArrayList<PhotoData> list = new ArrayList<>();
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            PhotoData data = new PhotoData();
            data.setFileName(name);
            data.setFilePath(createFile("Movies/" + name).getPath());
            list.add(data);
        }
        Constant.displayVideoList = list;
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("pos", 1)).setup().get();
        // The player starts at pos 1, loading b.mp4 through a file Uri.
        assertEquals(Uri.fromFile(new File(list.get(1).getFilePath())).toString(), shadowOf(activity.binding.videoView).getVideoURIString());
        assertEquals("b.mp4", activity.binding.txtTitle.getText().toString());
        // Firing the completion listener by hand, as if b.mp4 had ended, must move the player to
        // the next entry, c.mp4.
        shadowOf(activity.binding.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals(Uri.fromFile(new File(list.get(2).getFilePath())).toString(), shadowOf(activity.binding.videoView).getVideoURIString());
        assertEquals("c.mp4", activity.binding.txtTitle.getText().toString());
    }

    // The names a VideoActivity (or one on its screen) lists once its scan is done
    static ArrayList<String> loaded(VideoActivity activity) {
        // A GONE progress bar marks the end of the scan; the names come back in fileList order.
        waitUntil(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        return names(activity.fileList);
    }

    <T> void subscribe(Class<T> type) {
        // Each posted event of the type is appended to events, and the subscription is registered
        // under this test so tearDown can drop it.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(type).subscribe(events::add));
    }
}
