/*
 * Collects standalone routines that share no state and never call each other. Seven static methods
 * print "Hello" and ignore their args array. Six methods return a new Date for the current time.
 * Three always throw a RuntimeException wrapping a checked Exception. Five compare successive
 * clock readings, and four run an empty ten-step loop.
 */
package com.syvarex.noteit.sample;

import java.util.Date;

public class SampleActions {

    /**
     * Each call returns a fresh Date holding the current wall-clock time in milliseconds.
     */
    Date createDate() {
        return new java.util.Date();
    }

    /**
     * Always throws. The checked Exception is caught and rethrown inside a RuntimeException, so
     * the method needs no throws clause. Callers see a RuntimeException whose getCause is the
     * Exception with message "Failed".
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is never read, so null or empty input changes nothing. The method always
     * prints one "Hello" line to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // currentTimeMillis is wall-clock time, so the first branch runs only if the system clock
        // is set backwards between the two reads.
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: a RuntimeException whose cause is an Exception with message "Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses up to three clock reads, and the message depends on which read is compared in which
     * branch.
     */
    void checkClockSteady() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new java.util.Date();
    }

    /**
     * The equal case is common, because two reads taken back to back usually fall in the same
     * millisecond.
     */
    void checkClockTicking() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and always prints "Hello".
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException with the checked Exception as its cause, so no caller ever
     * gets a normal return.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        return new java.util.Date();
    }

    Date nowDate() {
        return new java.util.Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        return new java.util.Date();
    }

    /**
     * Prints exactly one of the three messages per call.
     */
    void checkClockOrder() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        return new java.util.Date();
    }

    /**
     * The loop body is empty. It counts i from 0 to 9 and then returns, with no other effect.
     */
    void idleTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Has no observable effect: ten empty iterations and no state or output.
     */
    void waitTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
