package com.tellerio.videocallapp3;

/**
 * One row of the list: an app's name, its subtitle and its icon's drawable id.
 */
public class Spacecraft {
    /**
     * Unset fields stay null for the texts and 0 for the drawable id.
     */
    private String name, propellant;
    private int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPropellant() {
        return propellant;
    }

    public void setPropellant(String propellant) {
        this.propellant = propellant;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
