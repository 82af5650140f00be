package app.analytics;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import fi.AdManager;

/**
 * Fixes the parent's type parameter to InfoAndPieces, so implementers receive that type.
 */
public interface PieceInfoConsumer extends AdManager<InfoAndPieces> {
}
