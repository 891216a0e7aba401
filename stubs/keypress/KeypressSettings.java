package keypress;

/** Stand-in for the keyboard settings' keypress-volume interface (not served): what the settings screen and the keyboard read and write. */
public interface KeypressSettings {
    int getDefaultKeypressVolume();

    void playKeypressSound(int volume);

    void removePreference(String key);

    String formatVolumeLabel(int volume);

    int getKeypressVolume();

    void putFloatPreference(int volume, String key);
}
