package client;

/** Stand-in for a repository's client (not served; opaque). */
public class Client {
}
