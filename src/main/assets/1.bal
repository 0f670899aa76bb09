# layout 1 (main): name type parent colour
pactivity Panel - #FFF9E2CA
imgmenu ImageView - #FFD70202
lbltextupdate Label - #FFFFFFFF
ploading Panel - #FFF9E2CA
imgloading ImageView ploading #FFD70202
