/*
 * An Android Activity whose only lifecycle work is inflating one layout resource in onCreate. The
 * other methods are stand-alone samples that onCreate never calls and that share no fields. They
 * throw a wrapped checked exception, compare successive clock readings and print the outcome,
 * print "Hello", run an empty ten-step loop, or return a new Date.
 */
package com.obtanix.cloudlabelprinting.module.sample;

import android.app.Activity;
import android.os.Bundle;

import com.obtanix.cloudlabelprinting.R;

import java.util.Date;

public class TimeSampleActivity extends Activity {
    /**
     * Throws a RuntimeException wrapping a checked Exception with the message "Failed". Nothing in
     * the lifecycle calls it, so it runs only when a caller invokes it directly.
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The < and == tests each take a fresh reading, so a clock step between them can change the
     * branch. With start 200 and a second read of 201, the first line is skipped. The == test then
     * reads again, finds 201 or later, and "moving forward" prints.
     */
    public void checkClockDirectionA() {
        final long start = System.currentTimeMillis();
        // Each comparison reads the clock again
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!" );
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping as throwWrappedFailureA.
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way clock comparison as checkClockDirectionA.
     */
    public void checkClockDirectionB() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!" );
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirectionC() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!" );
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate must run, or the framework throws SuperNotCalledException. The layout is
     * inflated afterwards, and no views are looked up and no listeners are set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wyzmksmtfjltayoxpiyrpacpbzwlkawyvunfgrceymwqqagnzatnuexjxnis_com_obtanix_cloudlabelprinting_module_bhmlkcb28_activity_zwwrkjb35);
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirectionD() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!" );
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionE() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!" );
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static helper that prints "Hello" and never reads args.
     */
    public static void printHelloA(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops i from 0 to 9 with an empty body and leaves no trace.
     */
    public void runEmptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date currentDateA() {
        final Date date = new Date();
        return date;
    }

    public Date currentDateB() {
        final Date date = new Date();
        return date;
    }

    public Date currentDateC() {
        final Date date = new Date();
        return date;
    }

    public void runEmptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as currentDateA: each call gives a new Date that can be changed separately.
     */
    public Date currentDateD() {
        final Date date = new Date();
        return date;
    }

    public void runEmptyLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateE() {
        final Date date = new Date();
        return date;
    }

    public Date currentDateF() {
        final Date date = new Date();
        return date;
    }

}
