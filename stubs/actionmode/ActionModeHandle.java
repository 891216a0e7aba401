package actionmode;

/** Stand-in for the support action mode under this name: appcompat's ActionMode (this file only gives it the name). */
public abstract class ActionModeHandle extends androidx.appcompat.view.ActionMode {
}
