package app.shortcut;

public interface ShortcutListener{
    void onShortcutClick(String id);

}
