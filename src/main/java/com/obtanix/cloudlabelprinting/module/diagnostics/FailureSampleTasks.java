/*
 * Holds stand-alone sample methods that share no state and call only JDK classes. Some throw, some
 * compare clock readings and print the outcome, some print a fixed line, some spin an empty loop
 * and some return the current date. Each kind repeats with identical bodies under different letter
 * suffixes, so any one of a kind behaves like another. No call order matters, since nothing is
 * kept between calls.
 */
package com.obtanix.cloudlabelprinting.module.diagnostics;

import java.util.Date;

public class FailureSampleTasks
{
    /**
     * Always throws an unchecked RuntimeException whose cause is a checked Exception with the
     * message "Failed". Callers need no throws clause but can still reach the original through
     * getCause().
     */
    public void throwWrappedFailureA()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as throwWrappedFailureA: the catch turns the checked exception into an unchecked one.
     */
    public void throwWrappedFailureB()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureC()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The clock is read up to three times: once for start, once for the < test, and, only if that
     * test fails, once more for the == test. With start 1000, a second read of 1000 fails <, and a
     * third read of 1001 fails ==. So "moving forward" prints even though the clock had not moved
     * at the second read.
     */
    public void checkClockDirectionA()
    {
        final long start = System.currentTimeMillis();

        // Each comparison reads the clock again
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws like throwWrappedFailureA, with the same message and cause type.
     */
    public void throwWrappedFailureD()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureE()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read comparison as checkClockDirectionA; which line prints depends on when the
     * clock ticks between reads.
     */
    public void checkClockDirectionB()
    {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionC()
    {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionD()
    {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionE()
    {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the wrap-and-throw pattern; it never returns normally.
     */
    public void throwWrappedFailureF()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureG()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureH()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureI()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirectionF()
    {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" and ignores args, so null or empty arrays make no difference.
     */
    public static void printHelloA(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloB(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloC(final String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns with no result or side effect.
     */
    public void runEmptyLoopA()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void runEmptyLoopB()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Returns a new Date for the moment of the call, so each call gives its own instance that
     * callers may change without affecting others.
     */
    public Date currentDateA()
    {
        final Date date = new Date();
        return date;
    }

    public void runEmptyLoopC()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void runEmptyLoopD()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date currentDateB()
    {
        final Date date = new Date();
        return date;
    }

    public void runEmptyLoopE()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void runEmptyLoopF()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void runEmptyLoopG()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date currentDateC()
    {
        final Date date = new Date();
        return date;
    }

    public Date currentDateD()
    {
        final Date date = new Date();
        return date;
    }

    public void runEmptyLoopH()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
