package listeners;

/**
 * Told the position of the font row that was tapped.
 */
public interface FontSelectionListener {

    void onItemClick(int position);

}
