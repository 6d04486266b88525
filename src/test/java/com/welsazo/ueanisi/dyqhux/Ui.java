/*
 * Static helpers the Robolectric tests share: find a view by its exact text, click it and run
 * queued main-thread work, and take the intents an activity started. Started intents are taken off
 * the queue in order, so started and next must be called once per launch and in launch order.
 */
package com.welsazo.ueanisi.dyqhux;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Test helpers: run the main looper, find views by text, follow started activities. */
public final class Ui {

    /** Runs the main looper (and its clock) until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // 200 rounds of 50 ms make up the ten-second limit. Each round advances the looper's clock
        // and also sleeps in real time, so work on other threads can finish and post back.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop so the last round counts and a miss
        // fails with timed out.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order and returns the first view whose whole text matches
     * exactly, or null.
     */
    public static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        // If no view has that text, byText returns null and tap throws a NullPointerException.
        tap(byText(root, text));
    }

    /** Clicks, then runs the main looper (ButterKnife takes one click a frame). */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Clicks a button of the dialog on top. */
    public static void clickDialog(String text) {
        // If no dialog has been shown, getLatestDialog gives null and this throws.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The intent the activity started last; fails unless it opens the given class. */
    public static Intent started(Activity from, Class<? extends Activity> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started, the intent is null, so this throws a NullPointerException
        // instead of failing the assertion.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that `from` started last, which must be of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Building from the started intent hands its extras to the new activity, as a real launch
        // would.
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }
}
