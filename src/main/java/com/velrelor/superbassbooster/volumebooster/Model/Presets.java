/*
 * Holds one preset; the constructor sets all six values and the public methods only read them.
 */
package com.velrelor.superbassbooster.volumebooster.Model;

/**
 * An equalizer preset: a name and five band levels in millibels, lowest band first.
 */
public class Presets {
    String name;
    /**
     * one through five are the band levels in order, so getOne returns the lowest band's level.
     */
    int one, two, three, four, five;

    public Presets(String name, int one, int two, int three, int four, int five) {
        this.name = name;
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
        this.five = five;
    }

    public String getName() {
        return name;
    }

    public int getOne() {
        return one;
    }

    public int getTwo() {
        return two;
    }

    public int getThree() {
        return three;
    }

    public int getFour() {
        return four;
    }

    public int getFive() {
        return five;
    }
}
