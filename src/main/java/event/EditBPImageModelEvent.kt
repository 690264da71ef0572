/*
 * An event that carries one BPStickerModel to its receiver.
 */
package event

import com.xiaopo.flying.sticker.data.BPStickerModel

class EditBPImageModelEvent(val model: BPStickerModel)
