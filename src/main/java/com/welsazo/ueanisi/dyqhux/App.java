/*
 * Starts the app: it keeps the Application in a static field for code that has no Context, and it
 * starts LitePal. When the XsModel table is empty, it seeds the table from a bundled tab-separated
 * asset.
 */
package com.welsazo.ueanisi.dyqhux;

import android.app.Application;
import android.content.Context;

import com.welsazo.ueanisi.dyqhux.entity.XsModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.litepal.LitePal;

public class App extends Application {

    private static App app;

    public static Context getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getContext works for everything that runs after it, such as
        // PersonalizeSetting's preferences.
        app = this;
        LitePal.initialize(this);
        // Seeds only when the table is empty, so later starts keep the rows already saved.
        if (LitePal.findAll(XsModel.class).isEmpty()) {
            loadNovels();
        }
    }

    /**
     * First start: fills XsModel from assets/novels.txt, one novel a line: name, type and content,
     * separated by tabs. The novels share the bundled cover.
     */
    private void loadNovels() {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getAssets().open("novels.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A line needs at least three tab-separated columns, or cols[2] throws. split
                // drops trailing empty strings, so a line ending in a tab after two columns counts
                // as two. Any columns past the third are ignored.
                String[] cols = line.split("\t");
                XsModel model = new XsModel();
                model.name = cols[0];
                model.type = cols[1];
                model.content = cols[2];
                model.image = "file:///android_asset/cover.png";
                model.save();
            }
        } catch (IOException e) {
            // An unreadable asset stops the start with an unchecked exception instead of leaving
            // the app running with an empty library.
            throw new IllegalStateException("novels.txt", e);
        }
    }
}
