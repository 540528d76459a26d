package com.dalvovo.airmobi.ui.speed;

import java.math.BigDecimal;
import java.util.HashSet;

import mvp.BasePresenter;

import speedtest.SpeedTestThread;

import task.BackgroundExecutor;

public final class SpeedPresenter extends BasePresenter {

    public interface SpeedView {

    }

    public SpeedView view;
    /**
     * Index 0 holds the download average; nothing here writes index 1.
     */
    public final double[] results = new double[2];

    public SpeedPresenter(SpeedView view) {
        super(2);
        this.view = view;
    }

    public SpeedTestThread speedTester;
    public HashSet<String> testUrls;

    void test() {
        // The tester thread is created and started only on the first call; later calls reuse it.
        if (speedTester == null) {
            speedTester = new SpeedTestThread();
            speedTester.start();
        }

        testUrls = new HashSet<>();
        BackgroundExecutor.execute(() -> {
            // Each progress value is shown through setDownloadText; the returned average is stored
            // in results[0].
            BigDecimal groupAvg = speedTester.test(speedTester.patternRxBytes, testUrls.iterator(), v -> ((SpeedActivity) view).setDownloadText(v));
            results[0] = groupAvg.doubleValue();
        });
    }
}
