package model;

/** Stand-in for a snapshot's metadata part (not served; opaque). */
public class Metadata {
}
