/*
 * Groups independent sample methods with no fields or shared state. Two of them throw a wrapped
 * checked exception, several compare successive clock readings and print one of three lines,
 * several print "Hello", and the rest spin an empty loop or return a fresh Date. Copies of a kind
 * have identical bodies, so only their letters tell them apart. None calls another, and no call
 * order is needed.
 */
package com.obtanix.cloudlabelprinting.module.diagnostics;

import java.util.Date;

public class TimeSampleTasks {
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException.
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
     * The result hinges on separate clock reads. If the second read is below start, because the
     * wall clock was set back, the first line prints. If not, a third read decides between "stood
     * still" and "moving forward". For example, start 5000, second read 5000 and third read 5000
     * prints "Time stood still!".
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
     * Same logic as checkClockDirectionA, reading the clock up to three times.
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

    /**
     * Identical to checkClockDirectionA; the outcome can differ between runs only through clock
     * timing.
     */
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

    /**
     * Same wrapping as throwWrappedFailureA; the cause keeps the message "Failed".
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception ex) {
            throw new RuntimeException(ex);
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

    public void checkClockDirectionF() {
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

    public void checkClockDirectionG() {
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
     * Static, so it runs without an instance; the args array is never read.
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
     * Builds a new Date on each call from the current time in milliseconds.
     */
    public Date currentDateA() {
        final Date date = new Date();
        return date;
    }

    /**
     * Ten empty iterations, with i running from 0 to 9; nothing is computed or kept.
     */
    public void runEmptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateB() {
        final Date date = new Date();
        return date;
    }

    public Date currentDateC() {
        final Date date = new Date();
        return date;
    }

    public Date currentDateD() {
        final Date date = new Date();
        return date;
    }

    /**
     * Same empty ten-step loop as runEmptyLoopA.
     */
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
     * Same as currentDateA; each call returns a distinct object, even when two calls fall in the
     * same millisecond.
     */
    public Date currentDateE() {
        final Date date = new Date();
        return date;
    }

    public void runEmptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateF() {
        final Date date = new Date();
        return date;
    }

    public Date currentDateG() {
        final Date date = new Date();
        return date;
    }

    public Date currentDateH() {
        final Date date = new Date();
        return date;
    }
}
