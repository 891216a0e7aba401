package model;

/** Stand-in for a snapshot's schema part (not served; opaque). */
public class Schema {
}
