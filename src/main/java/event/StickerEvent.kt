package event

import com.xiaopo.flying.sticker.data.BPStickerModel

class StickerEvent(val model: BPStickerModel)
