package bribetia.keyboard.customlayout;

/**
 * Represents a keymaplayout. A keymaplayout is based on a devicekeymap. It contains a function to add a new key to the keymap,
 * remove a row from the keymap and change a key name. Every children from class keymaplayout must override these funcions.
 *
 */
public interface IKeyMapLayout {
	/**
	 * Removes the 'row'-th keymap from the devicekeymap. The row parameter gives you the 'row'-th key name and the key
	 * position of the deleted key in the layout.
	 *
	 * @param row The row numer of the pressed deleted key in the keymap layout.
	 */
    public void removeKeyMap(int row);
    /**
     * Adds a keymap to the devicekeymap.
     *
     * @param keycode The keymap 's keycode.
     * @param scancode The keymap 's scancode.
     */
    public void addKeyMap(int keycode, int scancode);
    /**
     * Changes the keymap name of a given 'row'th keymap to the given name.
     *
     * @param row The position of the keymap in the keymap layout.
     * @param name The name to change to.
     */
    public void changeKeyMapName(int row, String name);
    /**
     * Gets the keycode of the keymap by it's name.
     *
     * @param name The keymap's name.
     * @return The keycode of the keymap.
     */
    public int getKeyCodeByName(String name);
    /**
     * Gets the name of the device from which the keymaplayout is derived.
     *
     * @return The device's name.
     */
	public String getDeviceName();
}
