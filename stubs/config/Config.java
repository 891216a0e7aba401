package config;

/** Stand-in for a repository's configuration (not served; opaque). */
public class Config {
}
