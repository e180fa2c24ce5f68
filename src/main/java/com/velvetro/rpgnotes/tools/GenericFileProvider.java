/*
 * Subclasses androidx FileProvider with no added behaviour, so it serves files exactly as
 * FileProvider does.
 */
package com.velvetro.rpgnotes.tools;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
