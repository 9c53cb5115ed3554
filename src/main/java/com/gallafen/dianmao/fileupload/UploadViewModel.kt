/*
 * Declares an upload view model that adds nothing to BaseViewModel.
 */
package com.gallafen.dianmao.fileupload

import com.base.network.viewmodel.BaseViewModel

class UploadViewModel :BaseViewModel() {


}
